/*
 * Holds color-related int constants: four fixed literals and five values read by name from
 * R.color. The class is abstract and holds only static fields.
 */
package app.core;

public abstract class MiscResourceIds {

    public static final int miscResourceIdA = 2131099711;

    public static final int miscResourceIdB = 2131099825;

    public static final int miscResourceIdC = 2131100656;

    public static final int miscResourceIdD = 2131100666;

    public static final int webViewBackground = R.color.web_view_background;

    public static final int dialogBackground = R.color.loading_dialog_background;

    public static final int description_background = R.color.description_background;

    public static final int breadcrumbText = R.color.breadcrumb_text;

    public static final int lastBreadcrumbText = R.color.last_breadcrumb_text;
}
