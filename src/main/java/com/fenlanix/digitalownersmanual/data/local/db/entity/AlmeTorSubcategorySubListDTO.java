/*
 * Holds one list entry in a mutable bean with a getter and setter per field. It has categoryId,
 * subCategoryId and subCategorySubId, a name, a display order, a preview image, a status flag, a
 * search keyword, and vehicle and variant ids. Unlike the Sub4 and Sub5 list classes, it carries
 * no deeper sub id.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.Expose;

public final class AlmeTorSubcategorySubListDTO {
    @Expose
    private String categoryId;
    private int id;
    @Expose
    private String searchKeyWord;
    @Expose
    private String subCategoryId;
    @Expose
    private String subCategorySubId;
    @Expose
    private String subCategorySubName;
    /**
     * The order is a primitive int, so a JSON entry without it gets 0 and ties with any entry
     * explicitly ordered 0.
     */
    @Expose
    private int subCategorySubOrder;
    @Expose
    private String subCategorySubPreviewImage;
    /**
     * Gson matches this field to the JSON key isSubCategorySubStatus by default, while the setter
     * is named setSubCategorySubStatus.
     */
    @Expose
    private boolean isSubCategorySubStatus;
    @Expose
    private String variantID;
    @Expose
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

    /**
     * Like every setter here, it stores the reference as given, so a null argument makes
     * getVehicleID return null.
     */
    public final void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
    //endregion
}
