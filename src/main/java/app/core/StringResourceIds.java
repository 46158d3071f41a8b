/*
 * Holds two fixed int literals and one style id read from R.style.
 */
package app.core;

public abstract class StringResourceIds {

    public static final int stringResourceIdA = 2132017472;

    public static final int stringResourceIdB = 2132017875;

    public static final int dialogTheme = com.fenlanix.Live.R.style.LoadingDialogTheme;
}
