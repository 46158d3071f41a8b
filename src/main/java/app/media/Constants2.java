package app.media;

import androidx.fragment.app.Fragment;

/**
 * Keeps app-wide string keys, labels and ids, plus some mutable navigation state, in static fields
 * behind an eager singleton. Because every field is static, a value set through the instance is
 * seen by every caller in the process. The static block gives most fields their values once, at
 * class load. lastId, flagEnabled, activeFragment and selectedTab stay at their defaults (null or
 * false) until their setters run. Some values can be changed through setters, and a getter returns
 * whatever was set last.
 */
public final class Constants2 {
    public static final Constants2 instance;
    /**
     * Starts as "" and changes only through setCurrentCategory; it is read back by
     * getCurrentCategory.
     */
    private static String currentCategory;
    /**
     * Starts as "" like currentCategory and is changed the same way, through its own setter.
     */
    private static String currentSubCategory;
    private static String primaryId;
    /**
     * Two ids joined by a hyphen, starting as "1-4"; it has no setter, so the value is fixed.
     */
    private static String compositeId;
    private static String subCompositeId;
    private static String secondaryId;
    private static String bookmark;
    private static String quickHelp;
    private static String vgHomeSearch;
    private static String wiHomeSearch;
    private static String banner;
    /**
     * Has no setter, so setAlmeTorTitle never changes it.
     */
    private static String almeTorLabel;
    private static String index;
    private static String exterior;
    private static String interior;
    private static String indicatorAndWarnings;
    /**
     * Holds a label even though its name suggests otherwise; the code gives no getter for it.
     */
    private static String ignored;
    private static String symbolScanner;
    private static String frequentlySearchedTopics;
    private static String pdf;
    private static String bookmarks;
    private static String quickHelpTitle;
    private static String almeTorTitle;
    private static String indicatorAndWarningsTitle;
    private static String vgExteriorKey;
    private static String vgInteriorKey;
    /**
     * Unlike the other fixed strings, this one has a setter. Code that reads it expecting "" gets
     * whatever was set last.
     */
    private static String emptyValue;
    /**
     * These fields hold strings spelled like fragment class names, one for each field, and are
     * read through their getters.
     */
    private static String vgSubCategoryListFragment;
    private static String vgSubcategorySubListFragment;
    private static String vgSubcategorySub4ListFragment;
    private static String vgSubcategorySub5ListFragment;
    private static String vgDetailsFragment;
    private static String almeTorCategoryListFragment;
    private static String interiorAndExteriorFragment;
    private static String coachMarkFragment;
    /**
     * rootId and zeroId both hold "0", but they are separate fields.
     */
    private static String rootId;
    /**
     * Holds "1", the same as primaryId, but it is a separate field.
     */
    private static String oneId;
    private static String twoId;
    private static String threeId;
    private static String fourId;
    private static String vgPrefix;
    private static String wiPrefix;
    private static String zeroId;
    /**
     * Stays null until setLastId is called.
     */
    private static String lastId;
    /**
     * Stays false until setFlagEnabled(true) is called.
     */
    private static boolean flagEnabled;
    /**
     * Because the field is static, the Fragment it points to stays reachable until another one, or
     * null, is set.
     */
    private static Fragment activeFragment;
    /**
     * Stays null until setSelectedTab is called, so readers must handle null before the first
     * selection.
     */
    private static String selectedTab;

    private Constants2() {
    }

    /**
     * Returns the same text as getIndicatorAndWarnings, but from a separate field.
     */
    public final String getIndicatorAndWarningsTitle() {
        return indicatorAndWarningsTitle;
    }

    public final String getAlmeTorTitle() {
        return almeTorTitle;
    }

    /**
     * Setting a new title leaves getAlmeTorLabel returning "Visual Guide".
     */
    public final void setAlmeTorTitle(String title) {
        almeTorTitle = title;
    }

    public final String getVgHomeSearch() {
        return vgHomeSearch;
    }

    public final String getCompositeId() {
        return compositeId;
    }

    public final String getPrimaryId() {
        return primaryId;
    }

    public final String getAlmeTorLabel() {
        return almeTorLabel;
    }

    public final String getVgPrefix() {
        return vgPrefix;
    }

    public final String getAlmeTorCategoryListFragment() {
        return almeTorCategoryListFragment;
    }

    public final String getWiHomeSearch() {
        return wiHomeSearch;
    }

    public final String getWiPrefix() {
        return wiPrefix;
    }

    public final String getZeroId() {
        return zeroId;
    }

    /**
     * Returns "" unless setEmptyValue has replaced it.
     */
    public final String getEmptyValue() {
        return emptyValue;
    }

    public final boolean isFlagEnabled() {
        return flagEnabled;
    }

    public final void setCurrentCategory(String value) {
        currentCategory = value;
    }

    public final void setCurrentSubCategory(String value) {
        currentSubCategory = value;
    }

    /**
     * Replaces the single shared Fragment reference; passing null clears it.
     */
    public final void setActiveFragment(Fragment fragment) {
        activeFragment = fragment;
    }

    public final void setSelectedTab(String value) {
        selectedTab = value;
    }

    /**
     * Changes the value that every later getEmptyValue call returns, for all callers.
     */
    public final void setEmptyValue(String value) {
        emptyValue = value;
    }

    public final void setLastId(String value) {
        lastId = value;
    }

    /**
     * Changes the flag for every caller at once, because the field is static.
     */
    public final void setFlagEnabled(boolean value) {
        flagEnabled = value;
    }

    public final String getBanner() {
        return banner;
    }

    public final String getBookmarks() {
        return bookmarks;
    }

    public final String getBookmark() {
        return bookmark;
    }

    public final String getCurrentCategory() {
        return currentCategory;
    }

    public final String getCoachMarkFragment() {
        return coachMarkFragment;
    }

    public final String getExterior() {
        return exterior;
    }

    public final String getRootId() {
        return rootId;
    }

    public final String getOneId() {
        return oneId;
    }

    public final String getTwoId() {
        return twoId;
    }

    public final String getThreeId() {
        return threeId;
    }

    public final String getFourId() {
        return fourId;
    }

    public final String getIndex() {
        return index;
    }

    public final String getIndicatorAndWarnings() {
        return indicatorAndWarnings;
    }

    public final String getInterior() {
        return interior;
    }

    public final String getInteriorAndExteriorFragment() {
        return interiorAndExteriorFragment;
    }

    public final String getCurrentSubCategory() {
        return currentSubCategory;
    }

    public final String getQuickHelpTitle() {
        return quickHelpTitle;
    }

    public final String getQuickHelp() {
        return quickHelp;
    }

    public final String getSelectedTab() {
        return selectedTab;
    }

    public final String getVgDetailsFragment() {
        return vgDetailsFragment;
    }

    public final String getVgSubCategoryListFragment() {
        return vgSubCategoryListFragment;
    }

    public final String getVgSubcategorySub4ListFragment() {
        return vgSubcategorySub4ListFragment;
    }

    public final String getVgSubcategorySub5ListFragment() {
        return vgSubcategorySub5ListFragment;
    }

    public final String getVgSubcategorySubListFragment() {
        return vgSubcategorySubListFragment;
    }

    public final String getVgExteriorKey() {
        return vgExteriorKey;
    }

    public final String getSubCompositeId() {
        return subCompositeId;
    }

    static {
        instance = new Constants2();
        currentCategory = "";
        currentSubCategory = "";
        primaryId = "1";
        compositeId = "1-4";
        subCompositeId = "1-1";
        secondaryId = "2";
        bookmark = "Bookmark";
        quickHelp = "QuickHelp";
        vgHomeSearch = "VGHomeSearch";
        wiHomeSearch = "WIHomeSearch";
        banner = "Banner";
        // almeTorLabel and almeTorTitle hold the same text but are separate fields.
        almeTorLabel = "Visual Guide";
        index = "Index";
        exterior = "Exterior";
        interior = "Interior";
        indicatorAndWarnings = "Indicator and Warnings";
        ignored = "360\u00b0 View";
        symbolScanner = "Symbol Scanner";
        frequentlySearchedTopics = "Frequently and Searched Topics";
        pdf = "PDF";
        bookmarks = "Bookmarks";
        quickHelpTitle = "Quick Help";
        almeTorTitle = "Visual Guide";
        indicatorAndWarningsTitle = "Indicator and Warnings";
        vgExteriorKey = "VG_EXTERIOR";
        vgInteriorKey = "VG_INTERIOR";
        emptyValue = "";
        vgSubCategoryListFragment = "VGSubCategoryListFragment";
        vgSubcategorySubListFragment = "VGSubcategorySubListFragment";
        vgSubcategorySub4ListFragment = "VGSubcategorySub4ListFragment";
        vgSubcategorySub5ListFragment = "VGSubcategorySub5ListFragment";
        vgDetailsFragment = "VGDetailsFragment";
        almeTorCategoryListFragment = "AlmeTorCategoryListFragment";
        interiorAndExteriorFragment = "InteriorAndExteriorFragment";
        coachMarkFragment = "CoachMarkFragment";
        rootId = "0";
        oneId = "1";
        twoId = "2";
        threeId = "3";
        fourId = "4";
        vgPrefix = "VG";
        wiPrefix = "WI";
        zeroId = "0";
    }
}
