/*
 * Holds one bookmark as a mutable bean: a menu label, title and image, a chain of category IDs
 * down to a feature ID, vehicle and variant IDs, a UUID, a mobile number and a millisecond count.
 * All fields but id carry @Expose, so an expose-only Gson round-trips everything except id. No
 * method does more than read or write a single field, so nothing here fills the timestamp or
 * checks one field against another.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.Expose;

public final class Bookmarks {
    /**
     * The capitalised field name becomes the JSON key BookmarkMenu under Gson's default naming,
     * while the accessors are getBookmarkMenu and setBookmarkMenu.
     */
    @Expose
    private String BookmarkMenu;
    /**
     * Boxed and starts as FALSE, so a new bookmark reads as not bookmarked; setBookMarked(null)
     * still stores null, and a caller that unboxes isBookMarked() then throws
     * NullPointerException.
     */
    @Expose
    private Boolean isBookMarked = Boolean.FALSE;
    /**
     * Primitive long that stays 0 until setCurrentMillis is called; nothing in this class reads
     * the clock.
     */
    @Expose
    private long currentMillis;
    /**
     * Not exposed, so an expose-only Gson skips it; it stays 0 until setId is called.
     */
    private int id;
    @Expose
    private String categoryID;
    /**
     * The level IDs from here through featureId are independent strings that default to null; no
     * setter compares one against another.
     */
    @Expose
    private String subCategoryID;
    @Expose
    private String subcategorySubID;
    @Expose
    private String subcategorySub4ID;
    @Expose
    private String subcategorySub5ID;
    @Expose
    private String featureId;
    @Expose
    private String titleName;
    @Expose
    private String imageName;
    @Expose
    private String vehicleID;
    @Expose
    private String variantID;
    /**
     * The JSON key is uUID, taken from the field name, while the accessors are named getUUID and
     * setUUID.
     */
    @Expose
    private String uUID;
    @Expose
    private String mobileNo;

    public final String getCategoryID() {
        return this.categoryID;
    }

    public final void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final Boolean isBookMarked() {
        return this.isBookMarked;
    }

    public final void setBookMarked(Boolean isBookMarked) {
        this.isBookMarked = isBookMarked;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getFeatureId() {
        return this.featureId;
    }

    public final void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public final String getSubCategoryID() {
        return this.subCategoryID;
    }

    public final void setSubCategoryID(String subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    public final String getSubcategorySubID() {
        return this.subcategorySubID;
    }

    public final void setSubcategorySubID(String subcategorySubID) {
        this.subcategorySubID = subcategorySubID;
    }

    public final String getSubcategorySub4ID() {
        return this.subcategorySub4ID;
    }

    public final void setSubcategorySub4ID(String subcategorySub4ID) {
        this.subcategorySub4ID = subcategorySub4ID;
    }

    public final String getSubcategorySub5ID() {
        return this.subcategorySub5ID;
    }

    public final void setSubcategorySub5ID(String subcategorySub5ID) {
        this.subcategorySub5ID = subcategorySub5ID;
    }

    public final String getVariantID() {
        return this.variantID;
    }

    public final void setVariantID(String variantID) {
        this.variantID = variantID;
    }

    public final String getTitleName() {
        return this.titleName;
    }

    public final void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public final String getVehicleID() {
        return this.vehicleID;
    }

    public final void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public final String getBookmarkMenu() {
        return this.BookmarkMenu;
    }

    public final void setBookmarkMenu(String bookmarkMenu) {
        this.BookmarkMenu = bookmarkMenu;
    }

    public final String getUUID() {
        return this.uUID;
    }

    public final void setUUID(String uUID) {
        this.uUID = uUID;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final long getCurrentMillis() {
        return this.currentMillis;
    }

    public final void setCurrentMillis(long currentMillis) {
        this.currentMillis = currentMillis;
    }
}
