/*
 * Keeps app-wide settings and string keys as public static, non-final fields, so any code can read
 * or reassign them. The endpoint URLs are derived from apiBaseUrl.
 */
package dom;

public abstract class DomConstants {

    public static String emptyText = "";

    //API URLS
    public static boolean isOfflineMode = false;
    /**
     * The three endpoint URLs below are concatenated once when the class loads, so reassigning
     * apiBaseUrl later leaves them pointing at the old base.
     */
    public static String apiBaseUrl = "https://cms.example/api/sitecore/";

    public static String vehicleListUrl = apiBaseUrl + "DOMAPI/GetVehicleListAndGetVariantList";
    public static String lanvoTraListUrl = apiBaseUrl + "DomSearchAPI/LanvoTraList";
    public static String lanvoTraGetListUrl = apiBaseUrl + "DomSearchAPI/LanvoTraGetList";
    public static String pageTitle;
    public static boolean isCarouselEnabled = false;
    public static boolean isTrackingEnabled = false;
    public static String extIntKey = "ExtInt";
    public static String exteriorKey = "Exterior";
    public static String interiorKey = "Interior";
    public static String domKey = "DOM";
    public static String digitalRentaNixKey = "Digital_Owners_Manual";
    public static String extIntFolder = "Ext_Int";
    public static String indexPageName = "index.html";
    public static String manualPdfName = "manual.pdf";
    public static String assetsFolder = "Assets";
    public static String bannerKey = "Banner";
    public static String arKey = "AR";
    public static String manifestName = "cvexport.manifest";
    public static String videoTypeKey = "KEY_VIDEO_TYPE";
    public static String videoUrlKey = "KEY_VIDEO_URL";
    /**
     * noSelection is -1 to mean no item is chosen, which keeps it distinct from defaultIndex 0,
     * the first item.
     */
    public static int noSelection = -1;
    public static int defaultIndex = 0;
    public static String coachMarkKey = "COACH_MARK";

}
