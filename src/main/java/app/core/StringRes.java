/*
 * Holds only int aliases of R.string ids, so callers get text through the usual resource lookup,
 * for example getString(StringRes.home). Nothing here loads or formats a string.
 */
package app.core;

/** The strings of the owner's manual screens, by the names the code reads them under. */
public final class StringRes {
    /**
     * Private, so the class is reached only through its static fields.
     */
    private StringRes() {}

    /**
     * Each field holds the id of the resource on its right, not the text. Renaming a resource must
     * be matched here, and turning the value into a string needs a Context.
     */
    public static final int B = R.string.renta_nix_title;
    public static final int P = R.string.renta_nix_manual;
    public static final int added_bookmark = R.string.added_bookmark;
    public static final int almeTor = R.string.alme_tor;
    public static final int almeTorTitle = R.string.alme_tor_title;
    public static final int bookmarks = R.string.bookmarks;
    public static final int coachScreenTitle = R.string.coach_screen_title;
    public static final int dataNotAvailable = R.string.data_not_available;
    public static final int dom_owners_manual = R.string.dom_owners_manual;
    public static final int errorMessage = R.string.error_message;
    public static final int g = R.string.renta_nix_no_network;
    public static final int home = R.string.home;
    public static final int indicatorWarning = R.string.indicator_warning;
    public static final int indicatorWarningTitle = R.string.indicator_warning_title;
    public static final int indicator_warning_1 = R.string.indicator_warning_1;
    public static final int internetConnectionError = R.string.internet_connection_error;
    /**
     * Holds the same id as internetConnectionError above. Both names read one resource, so editing
     * that string changes the text under either name.
     */
    public static final int internet_connection_error = R.string.internet_connection_error;
    public static final int networkConnectionError = R.string.network_connection_error;
    public static final int networkError = R.string.network_error;
    /**
     * Holds the same id as networkConnectionError, so the two names always give the same text.
     */
    public static final int network_connection_error = R.string.network_connection_error;
    public static final int newNoDataFoundMsg = R.string.new_no_data_found_msg;
    /**
     * Holds the same id as newNoDataFoundMsg, so the two names always give the same text.
     */
    public static final int new_no_data_found_msg = R.string.new_no_data_found_msg;
    public static final int noAlmeTorCategories = R.string.no_alme_tor_categories;
    public static final int quick_help = R.string.quick_help;
    public static final int remove_bookmark = R.string.remove_bookmark;
    /**
     * serverError and serviceUnavailable point to separate resources, unlike the pairs above, and
     * can be edited independently.
     */
    public static final int serverError = R.string.server_error;
    public static final int serviceUnavailable = R.string.service_unavailable;
    public static final int symbolScannerScreen = R.string.symbol_scanner_screen;
    public static final int symbolScannerTitle = R.string.symbol_scanner_title;
    public static final int t = R.string.renta_nix_download_failed;
    public static final int threeSixtyDisclaimer = R.string.three_sixty_disclaimer;
    public static final int title = R.string.title;
    public static final int title_visual_guide = R.string.title_visual_guide;
    public static final int video_completed = R.string.video_completed;
    public static final int visual_guide = R.string.visual_guide;
    public static final int visual_guide_title = R.string.visual_guide_title;
    public static final int warningTitle = R.string.warning_title;
}
