/*
 * Copies each drawable id from R into a constant of this class, so screens refer to drawables
 * through these names. The private constructor keeps the class from being instantiated. Several
 * names are close to each other but point to separate resources, such as bg_caution and
 * cautionBackground, or alertIcon and ic_alert, so changing one drawable leaves its neighbour as
 * it was.
 */
package app.core;

/** The drawables of the owner's manual screens, by the names the code reads them under. */
public final class DrawableIds {
    private DrawableIds() {}

    /**
     * Each value is a resource id, not a drawable. It becomes one only through a Context or a
     * setter such as setImageResource.
     */
    public static final int alertIcon = R.drawable.alert_icon;
    public static final int bg_caution = R.drawable.bg_caution;
    public static final int bg_danger = R.drawable.bg_danger;
    public static final int bg_important = R.drawable.bg_important;
    public static final int bg_maintenance_tips = R.drawable.bg_maintenance_tips;
    public static final int bg_notice = R.drawable.bg_notice;
    public static final int bg_warning = R.drawable.bg_warning;
    public static final int cautionBackground = R.drawable.caution_background;
    public static final int coachTabBackground = R.drawable.coach_tab_background;
    public static final int dangerBackground = R.drawable.danger_background;
    public static final int dotSelected = R.drawable.dot_selected;
    public static final int dotUnselected = R.drawable.dot_unselected;
    /**
     * The eight menu icons are named by order, from firstMenuIcon to eighthMenuIcon, though the
     * fields are listed alphabetically.
     */
    public static final int eighthMenuIcon = R.drawable.eighth_menu_icon;
    public static final int exteriorSelectedBackground = R.drawable.exterior_selected_background;
    public static final int fifthMenuIcon = R.drawable.fifth_menu_icon;
    public static final int firstMenuIcon = R.drawable.first_menu_icon;
    public static final int fourthMenuIcon = R.drawable.fourth_menu_icon;
    /**
     * gradient_tab_background and selected_tab_indicator keep the resource's own snake_case name,
     * unlike most constants here.
     */
    public static final int gradient_tab_background = R.drawable.gradient_tab_background;
    public static final int ic_alert = R.drawable.ic_alert;
    public static final int ic_maintenance_tips = R.drawable.ic_maintenance_tips;
    public static final int ic_no_image_available = R.drawable.ic_no_image_available;
    public static final int ic_notice = R.drawable.ic_notice;
    public static final int importantBackground = R.drawable.important_background;
    public static final int indicatorActive = R.drawable.indicator_active;
    public static final int indicatorInactive = R.drawable.indicator_inactive;
    public static final int interiorSelectedBackground = R.drawable.interior_selected_background;
    public static final int maintenanceTipsBackground = R.drawable.maintenance_tips_background;
    public static final int maintenanceTipsIcon = R.drawable.maintenance_tips_icon;
    public static final int noticeBackground = R.drawable.notice_background;
    public static final int noticeIcon = R.drawable.notice_icon;
    /**
     * placeholder and placeholderImage are two separate drawables.
     */
    public static final int placeholder = R.drawable.placeholder;
    public static final int placeholderImage = R.drawable.placeholder_image;
    public static final int secondMenuIcon = R.drawable.second_menu_icon;
    public static final int selected_tab_indicator = R.drawable.selected_tab_indicator;
    public static final int seventhMenuIcon = R.drawable.seventh_menu_icon;
    public static final int sixthMenuIcon = R.drawable.sixth_menu_icon;
    public static final int thirdMenuIcon = R.drawable.third_menu_icon;
    public static final int warningBackground = R.drawable.warning_background;
}
