/*
 * Holds shared analytics strings as public static fields: tab identifiers, labels and display
 * titles. None of them is final, so any caller can reassign them.
 */
package dom;

public abstract class AnalyticsLabels {

    public static String tabOne = "1";
    public static String tabOneOne = "1-1";
    public static String tabOneFour = "1-4";
    public static String tabTwo = "2";

    public static String bookmarkLabel = "Bookmark";
    public static String quickHelpLabel = "QuickHelp";
    public static String vgHomeSearchLabel = "VGHomeSearch";
    public static String wiHomeSearchLabel = "WIHomeSearch";
    public static String bannerLabel = "Banner";

    public static String almeTorLabel = "Visual Guide";
    public static String indexLabel = "Index";
    public static String indicatorWarningsLabel = "Indicator and Warnings";
    public static String bookmarksTitle = "Bookmarks";
    public static String quickHelpTitle = "Quick Help";
    public static String almeTorTitle = "Visual Guide";
    public static String indicatorWarningsTitle = "Indicator and Warnings";

    /**
     * These three start null and carry the current tab, screen and section between whichever
     * callers set and read them.
     */
    public static String selectedTab;
    public static String sourceScreen;
    public static String sourceSection;
}
