/*
 * Holds view id constants of two kinds: literal ints grouped by letter and suffix, and fields that
 * copy R.id entries by name. Read in the order lower plain, upper plain, lower 0, upper 0, lower
 * 1, upper 1, lower 2, upper 2, the literal values form one strictly rising sequence. As a result,
 * no two literals share a value. The class runs no code of its own.
 */
package app.core;

/**
 * Declared abstract and holding only static final fields, it is used by class name alone. With no
 * import, the bare R below is app.core.R, while StringResourceIds names com.fenlanix.Live.R in
 * full.
 */
public abstract class ViewResourceIds {

    /**
     * Within each letter the values rise from the plain name through the 0, 1 and 2 suffixes; for
     * A they run 2131362137, 2131362710, 2131363451 and 2131364477. These literals stay as written
     * whatever R.id holds.
     */
    public static final int viewIdUpperA = 2131362137;
    public static final int viewIdUpperA0 = 2131362710;
    public static final int viewIdUpperA1 = 2131363451;
    public static final int viewIdUpperA2 = 2131364477;

    /**
     * The plain upper values rise from letter to letter too: B at 2131362155 follows A at
     * 2131362137, and the run ends at Z with 2131362548.
     */
    public static final int viewIdUpperB = 2131362155;
    public static final int viewIdUpperB0 = 2131362714;
    public static final int viewIdUpperB1 = 2131363458;
    public static final int viewIdUpperB2 = 2131364493;

    /**
     * The upper 0 run starts at viewIdUpperA0, 2131362710, just above the lower 0 run's end at
     * viewIdLowerZ0, 2131362677.
     */
    public static final int viewIdUpperC = 2131362157;
    public static final int viewIdUpperC0 = 2131362716;
    public static final int viewIdUpperC1 = 2131363466;
    public static final int viewIdUpperC2 = 2131364505;

    public static final int viewIdUpperD = 2131362169;
    public static final int viewIdUpperD0 = 2131362724;
    public static final int viewIdUpperD1 = 2131363473;
    public static final int viewIdUpperD2 = 2131364542;

    public static final int viewIdUpperE = 2131362170;
    public static final int viewIdUpperE0 = 2131362725;
    public static final int viewIdUpperE1 = 2131363532;
    public static final int viewIdUpperE2 = 2131364548;

    public static final int viewIdUpperF = 2131362184;
    public static final int viewIdUpperF0 = 2131362731;
    public static final int viewIdUpperF1 = 2131363545;
    public static final int viewIdUpperF2 = 2131364549;

    public static final int viewIdUpperG = 2131362185;
    public static final int viewIdUpperG0 = 2131362733;
    public static final int viewIdUpperG1 = 2131363552;
    public static final int viewIdUpperG2 = 2131364555;

    public static final int viewIdUpperH = 2131362192;
    public static final int viewIdUpperH0 = 2131362740;
    public static final int viewIdUpperH1 = 2131363553;
    public static final int viewIdUpperH2 = 2131364578;

    public static final int viewIdUpperI = 2131362229;
    public static final int viewIdUpperI0 = 2131362778;
    public static final int viewIdUpperI1 = 2131363554;
    public static final int viewIdUpperI2 = 2131364580;

    public static final int viewIdUpperJ = 2131362281;
    public static final int viewIdUpperJ0 = 2131362795;
    public static final int viewIdUpperJ1 = 2131363581;
    public static final int viewIdUpperJ2 = 2131364583;

    public static final int viewIdUpperK = 2131362367;
    public static final int viewIdUpperK0 = 2131362796;
    public static final int viewIdUpperK1 = 2131363642;
    public static final int viewIdUpperK2 = 2131364585;

    public static final int viewIdUpperL = 2131362424;
    public static final int viewIdUpperL0 = 2131362799;
    public static final int viewIdUpperL1 = 2131363741;
    public static final int viewIdUpperL2 = 2131364589;

    /**
     * From M through Z the upper groups stop at suffix 1. Only A to L have a 2 form, and that run
     * spans 2131364477 at A2 to 2131364589 at L2.
     */
    public static final int viewIdUpperM = 2131362477;
    public static final int viewIdUpperM0 = 2131362810;
    public static final int viewIdUpperM1 = 2131363777;

    public static final int viewIdUpperN = 2131362478;
    public static final int viewIdUpperN0 = 2131362812;
    public static final int viewIdUpperN1 = 2131363779;

    public static final int viewIdUpperO = 2131362479;
    public static final int viewIdUpperO0 = 2131362834;
    public static final int viewIdUpperO1 = 2131363782;

    public static final int viewIdUpperP = 2131362528;
    public static final int viewIdUpperP0 = 2131362842;
    public static final int viewIdUpperP1 = 2131363832;

    public static final int viewIdUpperQ = 2131362529;
    public static final int viewIdUpperQ0 = 2131362852;
    public static final int viewIdUpperQ1 = 2131363836;

    public static final int viewIdUpperR = 2131362530;
    public static final int viewIdUpperR0 = 2131362866;
    public static final int viewIdUpperR1 = 2131363837;

    public static final int viewIdUpperS = 2131362534;
    public static final int viewIdUpperS0 = 2131362867;
    public static final int viewIdUpperS1 = 2131363843;

    public static final int viewIdUpperT = 2131362535;
    public static final int viewIdUpperT0 = 2131362899;
    public static final int viewIdUpperT1 = 2131363845;

    public static final int viewIdUpperU = 2131362537;
    public static final int viewIdUpperU0 = 2131362908;
    public static final int viewIdUpperU1 = 2131363851;

    public static final int viewIdUpperV = 2131362538;
    public static final int viewIdUpperV0 = 2131362911;
    public static final int viewIdUpperV1 = 2131363852;

    public static final int viewIdUpperW = 2131362539;
    public static final int viewIdUpperW0 = 2131362913;
    public static final int viewIdUpperW1 = 2131363854;

    public static final int viewIdUpperX = 2131362540;
    public static final int viewIdUpperX0 = 2131362915;
    public static final int viewIdUpperX1 = 2131363862;

    public static final int viewIdUpperY = 2131362543;
    public static final int viewIdUpperY0 = 2131362918;
    public static final int viewIdUpperY1 = 2131363870;

    /**
     * viewIdUpperZ at 2131362548 is one below viewIdLowerA0 at 2131362549, so the plain upper run
     * and the lower 0 run touch with no gap.
     */
    public static final int viewIdUpperZ = 2131362548;
    /**
     * viewIdUpperZ0 at 2131362920 closes the upper 0 run. The next value in the sequence is
     * viewIdLowerA1 at 2131362923.
     */
    public static final int viewIdUpperZ0 = 2131362920;
    /**
     * viewIdUpperZ1 at 2131363893 closes the upper 1 run, just below viewIdLowerA2 at 2131363896.
     */
    public static final int viewIdUpperZ1 = 2131363893;

    /**
     * Every lower letter carries all four forms. viewIdLowerA at 2131361810 is the smallest value
     * in the table.
     */
    public static final int viewIdLowerA = 2131361810;
    public static final int viewIdLowerA0 = 2131362549;
    /**
     * The lower 1 run goes from 2131362923 here to 2131363440 at viewIdLowerZ1, which sits below
     * viewIdUpperA1 at 2131363451.
     */
    public static final int viewIdLowerA1 = 2131362923;
    /**
     * The lower 2 run goes from 2131363896 here to 2131364465 at viewIdLowerZ2, below
     * viewIdUpperA2 at 2131364477. That leaves viewIdUpperL2 at 2131364589 as the largest value in
     * the table.
     */
    public static final int viewIdLowerA2 = 2131363896;

    public static final int viewIdLowerB = 2131361919;
    public static final int viewIdLowerB0 = 2131362585;
    public static final int viewIdLowerB1 = 2131362927;
    public static final int viewIdLowerB2 = 2131363897;

    public static final int viewIdLowerC = 2131361992;
    public static final int viewIdLowerC0 = 2131362588;
    public static final int viewIdLowerC1 = 2131362930;
    public static final int viewIdLowerC2 = 2131363904;

    public static final int viewIdLowerD = 2131361994;
    public static final int viewIdLowerD0 = 2131362628;
    public static final int viewIdLowerD1 = 2131362933;
    public static final int viewIdLowerD2 = 2131363915;

    public static final int viewIdLowerE = 2131362003;
    public static final int viewIdLowerE0 = 2131362629;
    public static final int viewIdLowerE1 = 2131362935;
    public static final int viewIdLowerE2 = 2131363968;

    public static final int viewIdLowerF = 2131362005;
    public static final int viewIdLowerF0 = 2131362631;
    public static final int viewIdLowerF1 = 2131362970;
    public static final int viewIdLowerF2 = 2131363969;

    public static final int viewIdLowerG = 2131362066;
    public static final int viewIdLowerG0 = 2131362632;
    public static final int viewIdLowerG1 = 2131362981;
    public static final int viewIdLowerG2 = 2131363970;

    public static final int viewIdLowerH = 2131362079;
    public static final int viewIdLowerH0 = 2131362633;
    public static final int viewIdLowerH1 = 2131363017;
    public static final int viewIdLowerH2 = 2131364001;

    public static final int viewIdLowerI = 2131362085;
    public static final int viewIdLowerI0 = 2131362634;
    public static final int viewIdLowerI1 = 2131363027;
    public static final int viewIdLowerI2 = 2131364052;

    public static final int viewIdLowerJ = 2131362087;
    public static final int viewIdLowerJ0 = 2131362635;
    public static final int viewIdLowerJ1 = 2131363048;
    public static final int viewIdLowerJ2 = 2131364055;

    public static final int viewIdLowerK = 2131362089;
    public static final int viewIdLowerK0 = 2131362636;
    public static final int viewIdLowerK1 = 2131363064;
    public static final int viewIdLowerK2 = 2131364124;

    public static final int viewIdLowerL = 2131362091;
    public static final int viewIdLowerL0 = 2131362637;
    public static final int viewIdLowerL1 = 2131363074;
    public static final int viewIdLowerL2 = 2131364127;

    public static final int viewIdLowerM = 2131362094;
    public static final int viewIdLowerM0 = 2131362638;
    public static final int viewIdLowerM1 = 2131363095;
    public static final int viewIdLowerM2 = 2131364161;

    public static final int viewIdLowerN = 2131362095;
    public static final int viewIdLowerN0 = 2131362639;
    public static final int viewIdLowerN1 = 2131363155;
    public static final int viewIdLowerN2 = 2131364162;

    public static final int viewIdLowerO = 2131362097;
    public static final int viewIdLowerO0 = 2131362640;
    public static final int viewIdLowerO1 = 2131363239;
    public static final int viewIdLowerO2 = 2131364169;

    public static final int viewIdLowerP = 2131362102;
    public static final int viewIdLowerP0 = 2131362652;
    public static final int viewIdLowerP1 = 2131363283;
    public static final int viewIdLowerP2 = 2131364187;

    public static final int viewIdLowerQ = 2131362105;
    public static final int viewIdLowerQ0 = 2131362653;
    public static final int viewIdLowerQ1 = 2131363298;
    public static final int viewIdLowerQ2 = 2131364194;

    public static final int viewIdLowerR = 2131362106;
    public static final int viewIdLowerR0 = 2131362654;
    public static final int viewIdLowerR1 = 2131363331;
    public static final int viewIdLowerR2 = 2131364263;

    public static final int viewIdLowerS = 2131362109;
    public static final int viewIdLowerS0 = 2131362655;
    public static final int viewIdLowerS1 = 2131363344;
    public static final int viewIdLowerS2 = 2131364313;

    public static final int viewIdLowerT = 2131362110;
    public static final int viewIdLowerT0 = 2131362657;
    public static final int viewIdLowerT1 = 2131363380;
    public static final int viewIdLowerT2 = 2131364324;

    public static final int viewIdLowerU = 2131362112;
    public static final int viewIdLowerU0 = 2131362659;
    public static final int viewIdLowerU1 = 2131363420;
    public static final int viewIdLowerU2 = 2131364412;

    public static final int viewIdLowerV = 2131362128;
    public static final int viewIdLowerV0 = 2131362661;
    public static final int viewIdLowerV1 = 2131363429;
    public static final int viewIdLowerV2 = 2131364413;

    public static final int viewIdLowerW = 2131362130;
    public static final int viewIdLowerW0 = 2131362665;
    public static final int viewIdLowerW1 = 2131363430;
    public static final int viewIdLowerW2 = 2131364419;

    public static final int viewIdLowerX = 2131362131;
    public static final int viewIdLowerX0 = 2131362667;
    public static final int viewIdLowerX1 = 2131363436;
    public static final int viewIdLowerX2 = 2131364420;

    public static final int viewIdLowerY = 2131362135;
    public static final int viewIdLowerY0 = 2131362674;
    public static final int viewIdLowerY1 = 2131363439;
    public static final int viewIdLowerY2 = 2131364463;

    /**
     * viewIdLowerZ at 2131362136 ends the plain lower run, one below viewIdUpperA at 2131362137.
     */
    public static final int viewIdLowerZ = 2131362136;
    public static final int viewIdLowerZ0 = 2131362677;
    public static final int viewIdLowerZ1 = 2131363440;
    public static final int viewIdLowerZ2 = 2131364465;

    // Ids the views of the layouts declare by name (no fixed number in the code).
    public static final int accentView = R.id.accentView;
    /**
     * These take whatever values R.id holds when the code is built rather than numbers written
     * here. Each field has the same name as the R.id entry it reads, and the entries run in
     * case-sensitive name order.
     */
    public static final int autoDetectCheckBox = R.id.autoDetectCheckBox;
    public static final int backButton = R.id.backButton;
    public static final int backIcon = R.id.backIcon;
    public static final int badgeIcon = R.id.badgeIcon;
    public static final int bannerImage = R.id.bannerImage;
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int captionText = R.id.captionText;
    public static final int centerLayout = R.id.centerLayout;
    public static final int checkBox = R.id.checkBox;
    public static final int cl_desc = R.id.cl_desc;
    public static final int cl_type_2 = R.id.cl_type_2;
    public static final int cl_type_3 = R.id.cl_type_3;
    public static final int closeIcon = R.id.closeIcon;
    public static final int coachTabCard = R.id.coachTabCard;
    public static final int coachTabNumber = R.id.coachTabNumber;
    public static final int contentFrame = R.id.contentFrame;
    public static final int countText = R.id.countText;
    public static final int cp_pbar = R.id.cp_pbar;
    public static final int cp_title = R.id.cp_title;
    public static final int dateText = R.id.dateText;
    public static final int detailFooter = R.id.detailFooter;
    public static final int detailGuideline = R.id.detailGuideline;
    public static final int detailSubtitle = R.id.detailSubtitle;
    public static final int detailTitle = R.id.detailTitle;
    public static final int detailWebView = R.id.detailWebView;
    public static final int detectionModeGroup = R.id.detectionModeGroup;
    public static final int dividerView = R.id.dividerView;
    public static final int emptyStateText = R.id.emptyStateText;
    public static final int endIcon = R.id.endIcon;
    public static final int firstInput = R.id.firstInput;
    public static final int flashToggle = R.id.flashToggle;
    public static final int footerLayout = R.id.footerLayout;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int frameContainer = R.id.frameContainer;
    public static final int guideline = R.id.guideline;
    public static final int headerTitle = R.id.headerTitle;
    /**
     * In this order capitals come before lowercase letters, so iGModelIV precedes iconView because
     * G sorts before c.
     */
    public static final int iGModelIV = R.id.iGModelIV;
    public static final int iconView = R.id.iconView;
    public static final int image = R.id.image;
    public static final int includedToolbar = R.id.includedToolbar;
    public static final int itemImage = R.id.itemImage;
    public static final int itemTitle = R.id.itemTitle;
    public static final int ivDetails = R.id.ivDetails;
    public static final int iv_indicator = R.id.iv_indicator;
    public static final int iv_item_icon = R.id.iv_item_icon;
    public static final int iv_symbol = R.id.iv_symbol;
    public static final int leftIcon = R.id.leftIcon;
    public static final int lowerLayout = R.id.lowerLayout;
    public static final int menuIcon = R.id.menuIcon;
    public static final int menuTitle = R.id.menuTitle;
    public static final int messageView = R.id.messageView;
    public static final int middleLayout = R.id.middleLayout;
    public static final int moreIcon = R.id.moreIcon;
    public static final int negativeButton = R.id.negativeButton;
    public static final int overlayFrame = R.id.overlayFrame;
    public static final int overlayView = R.id.overlayView;
    public static final int pagerContainer = R.id.pagerContainer;
    public static final int playIcon = R.id.playIcon;
    public static final int positiveButton = R.id.positiveButton;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int refreshButton = R.id.refreshButton;
    public static final int resultsList = R.id.resultsList;
    public static final int resultsOverlay = R.id.resultsOverlay;
    public static final int resultsScrollView = R.id.resultsScrollView;
    public static final int rightIcon = R.id.rightIcon;
    public static final int screenGuideline = R.id.screenGuideline;
    public static final int screenImage = R.id.screenImage;
    public static final int screenLayout = R.id.screenLayout;
    public static final int screenWebView = R.id.screenWebView;
    public static final int secondGuideline = R.id.secondGuideline;
    public static final int secondInput = R.id.secondInput;
    public static final int secondRecyclerView = R.id.secondRecyclerView;
    public static final int shareIcon = R.id.shareIcon;
    public static final int sourceGroup = R.id.sourceGroup;
    public static final int sourceOptionOne = R.id.sourceOptionOne;
    /**
     * The order is by name, not by the number word, so sourceOptionThree sits before
     * sourceOptionTwo because h comes before w.
     */
    public static final int sourceOptionThree = R.id.sourceOptionThree;
    public static final int sourceOptionTwo = R.id.sourceOptionTwo;
    public static final int startIcon = R.id.startIcon;
    public static final int subtitleText = R.id.subtitleText;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabs = R.id.tabs;
    public static final int tabsPager = R.id.tabsPager;
    public static final int textView_classification = R.id.textView_classification;
    public static final int timeText = R.id.timeText;
    public static final int titleText = R.id.titleText;
    public static final int toolbarLayout = R.id.toolbarLayout;
    public static final int topLayout = R.id.topLayout;
    /**
     * tvIndex, tvMenuName, tvName and tvTitle sort ahead of tv_desc because capitals come before
     * the underscore.
     */
    public static final int tvIndex = R.id.tvIndex;
    public static final int tvMenuName = R.id.tvMenuName;
    public static final int tvName = R.id.tvName;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_indicator_name = R.id.tv_indicator_name;
    public static final int tv_item_title = R.id.tv_item_title;
    public static final int tv_title = R.id.tv_title;
    public static final int videoIcon = R.id.videoIcon;
    public static final int viewIdPromptContainer = R.id.viewIdPromptContainer;
    public static final int viewPager = R.id.viewPager;
    public static final int webView = R.id.webView;
}
