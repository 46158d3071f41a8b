/*
 * Holds one list entry with ids from categoryId through subCategorySub5Id, a name, a display
 * order, a preview image, a status flag, a search keyword, and vehicle and variant ids. It is a
 * mutable bean with one getter and setter per field and no other logic. No setter validates a
 * value or derives another field from it.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.Expose;

/**
 * This carries both subCategorySub4Id and subCategorySub5Id but has no categoryLevel, unlike the
 * Sub4 list class. A copy from AlmeTorSearch into this class therefore drops the level.
 */
public final class AlmeTorSubcategorySub5ListDTO  {
    @Expose
    private String categoryId;
    private int id;
    @Expose
    private String searchKeyWord;
    @Expose
    private String subCategoryId;
    /**
     * subCategorySub4Id is exposed, so a JSON entry carrying both deeper ids fills both; either
     * stays null if its key is absent.
     */
    @Expose
    private String subCategorySub4Id;
    /**
     * This is spelled subCategorySub5Id here but subCategory5SubId in AlmeTorDTO, so copying
     * by field name leaves it unset there; subCategorySub4Id differs the same way.
     */
    @Expose
    private String subCategorySub5Id;
    /**
     * Three sub ids, subCategorySubId, subCategorySub4Id and subCategorySub5Id, sit side by side
     * and are set and read independently, with no check that they agree.
     */
    @Expose
    private String subCategorySubId;
    @Expose
    private String subCategorySubName;
    /**
     * subCategorySubOrder is a primitive defaulting to 0, so an omitted order cannot be told from
     * an explicit 0.
     */
    @Expose
    private int subCategorySubOrder;
    @Expose
    private String subCategorySubPreviewImage;
    /**
     * Gson's default naming matches the JSON key isSubCategorySubStatus to this field; only the
     * setter drops the prefix.
     */
    @Expose
    private boolean isSubCategorySubStatus;
    @Expose
    private String variantID;
    @Expose
    private String vehicleID;

    //region getter, setter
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

    public final String getSubCategorySub4Id() {
        return subCategorySub4Id;
    }

    public final void setSubCategorySub4Id(String subCategorySub4Id) {
        this.subCategorySub4Id = subCategorySub4Id;
    }

    public final String getSubCategorySub5Id() {
        return subCategorySub5Id;
    }

    public final void setSubCategorySub5Id(String subCategorySub5Id) {
        this.subCategorySub5Id = subCategorySub5Id;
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
