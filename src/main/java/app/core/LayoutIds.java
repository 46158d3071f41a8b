/*
 * Copies layout ids from R into constants, so adapters and fragments inflate layouts by these
 * names. The private constructor keeps the class from being instantiated. Each value is a resource
 * id for LayoutInflater, not a view. Two names can share one layout: fragmentVgs and fragment_vgs
 * both hold R.layout.fragment_vgs, so renaming or moving that layout affects both constants.
 */
package app.core;

/** The layouts of the owner's manual screens and adapters, by the names the code reads them under. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int D = R.layout.fragment_renta_nix;
    public static final int I_RC = R.layout.item_alme_tor_rc;
    public static final int activity_dom_login = R.layout.activity_dom_login;
    public static final int activity_video_player = R.layout.activity_video_player;
    public static final int almeTor = R.layout.alme_tor;
    /**
     * almeTor, almeTorLayout and almeTorSubCategory are three distinct layouts, not aliases.
     */
    public static final int almeTorLayout = R.layout.alme_tor_layout;
    public static final int almeTorSubCategory = R.layout.alme_tor_sub_category;
    public static final int bannerItemCover = R.layout.banner_item_cover;
    public static final int breadcrumbItem = R.layout.breadcrumb_item;
    /**
     * coachPage1 to coachPage5 are five separate layouts, one per page number.
     */
    public static final int coachPage1 = R.layout.coach_page1;
    public static final int coachPage2 = R.layout.coach_page2;
    public static final int coachPage3 = R.layout.coach_page3;
    public static final int coachPage4 = R.layout.coach_page4;
    public static final int coachPage5 = R.layout.coach_page5;
    public static final int detailItem = R.layout.detail_item;
    public static final int detailLayout = R.layout.detail_layout;
    public static final int dialogLayout = R.layout.dialog_layout;
    public static final int fragmentAlmeTorSearch = R.layout.fragment_alme_tor_search;
    public static final int fragmentCamera = R.layout.fragment_camera;
    public static final int fragmentCoachTabs = R.layout.fragment_coach_tabs;
    /**
     * Holds the same value as fragment_vgs below: one layout under two names.
     */
    public static final int fragmentVgs = R.layout.fragment_vgs;
    public static final int fragment_bookmarks = R.layout.fragment_bookmarks;
    public static final int fragment_vgs = R.layout.fragment_vgs;
    public static final int fragment_visual_guide_sub_category = R.layout.fragment_visual_guide_sub_category;
    public static final int indexItem = R.layout.index_item;
    public static final int interior_exterior = R.layout.interior_exterior;
    public static final int iom_wi_custom_tab = R.layout.iom_wi_custom_tab;
    public static final int itemLayout = R.layout.item_layout;
    public static final int item_dorravex = R.layout.item_dorravex;
    public static final int item_subclassification = R.layout.item_subclassification;
    /**
     * Each lowerCamel name maps to its file by splitting at capitals, as landscapeAlert maps to
     * landscape_alert. The snake_case names match their file exactly.
     */
    public static final int landscapeAlert = R.layout.landscape_alert;
    public static final int layoutIdHotspotPrompt = R.layout.layout_id_hotspot_prompt;
    public static final int layoutIdThreeSixtyView = R.layout.layout_id_three_sixty_view;
    /**
     * listItem, itemLayout, menuItem and searchItemLayout each point to their own layout file.
     */
    public static final int listItem = R.layout.list_item;
    public static final int mainLayout = R.layout.main_layout;
    public static final int menuItem = R.layout.menu_item;
    public static final int progressDialogLayout = R.layout.progress_dialog_layout;
    public static final int progressItem = R.layout.progress_item;
    public static final int searchItemLayout = R.layout.search_item_layout;
    public static final int subCategoryItem = R.layout.sub_category_item;
    public static final int symbolDetectorFragment = R.layout.symbol_detector_fragment;
    public static final int tabAdapterCoach = R.layout.tab_adapter_coach;
    public static final int webScreenLayout = R.layout.web_screen_layout;
    public static final int web_tabs = R.layout.web_tabs;
}
