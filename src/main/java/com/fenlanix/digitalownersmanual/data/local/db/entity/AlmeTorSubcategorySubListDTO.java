package com.fenlanix.digitalownersmanual.data.local.db.entity;

import bh.a_2;

/**
 * The deepest id here is subCategorySubId. There is no sub4 id, sub5 id or categoryLevel, so
 * copying from the Sub4, Sub5 or search classes into this one drops those values. Every setter
 * stores its argument as given, with no null check.
 */
public final class AlmeTorSubcategorySubListDTO {
    @a_2
    private String categoryId;
    private int id;
    @a_2
    private String searchKeyWord;
    @a_2
    private String subCategoryId;
    @a_2
    private String subCategorySubId;
    @a_2
    private String subCategorySubName;
    /**
     * This is a primitive, so an unset order reads as 0, the same as a real first position.
     */
    @a_2
    private int subCategorySubOrder;
    @a_2
    private String subCategorySubPreviewImage;
    /**
     * The field is isSubCategorySubStatus, but the bean property from the accessors is
     * "subCategorySubStatus". Field-based and accessor-based tools see different names.
     */
    @a_2
    private boolean isSubCategorySubStatus;
    @a_2
    private String variantID;
    @a_2
    private String vehicleID;

    //region Getter, Setter
    public final String getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getSearchKeyWord() {
        return searchKeyWord;
    }

    public final void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public final String getSubCategoryId() {
        return subCategoryId;
    }

    public final void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public final String getSubCategorySubId() {
        return subCategorySubId;
    }

    public final void setSubCategorySubId(String subCategorySubId) {
        this.subCategorySubId = subCategorySubId;
    }

    public final String getSubCategorySubName() {
        return subCategorySubName;
    }

    public final void setSubCategorySubName(String subCategorySubName) {
        this.subCategorySubName = subCategorySubName;
    }

    public final int getSubCategorySubOrder() {
        return subCategorySubOrder;
    }

    public final void setSubCategorySubOrder(int subCategorySubOrder) {
        this.subCategorySubOrder = subCategorySubOrder;
    }

    public final String getSubCategorySubPreviewImage() {
        return subCategorySubPreviewImage;
    }

    public final void setSubCategorySubPreviewImage(String subCategorySubPreviewImage) {
        this.subCategorySubPreviewImage = subCategorySubPreviewImage;
    }

    public final boolean isSubCategorySubStatus() {
        return isSubCategorySubStatus;
    }

    public final void setSubCategorySubStatus(boolean isSubCategorySubStatus) {
        this.isSubCategorySubStatus = isSubCategorySubStatus;
    }

    public final String getVariantID() {
        return variantID;
    }

    public final void setVariantID(String variantID) {
        this.variantID = variantID;
    }

    public final String getVehicleID() {
        return vehicleID;
    }

    public final void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
    //endregion
}
