/*
 * Holds one subcategory entry in a mutable bean with a getter and setter per field and no other
 * logic. The entry has its own id and name, the category id it belongs to, a display order, a
 * preview image, a status flag, a search keyword, and vehicle and variant ids.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.Expose;

/**
 * This does not implement Serializable, unlike AlmeTorDTO. Every setter stores its argument as
 * given, with no null or range check. The ids are Strings, so compare them with equals().
 */
public final class AlmeTorSubcategoryDTO {
    @Expose
    private String categoryId;
    private int id;
    @Expose
    private String searchKeyWord;
    @Expose
    private String subCategoryId;
    @Expose
    private String subCategoryName;
    /**
     * subCategoryOrder is a primitive defaulting to 0, so entries whose JSON omits it tie with any
     * entry explicitly ordered 0.
     */
    @Expose
    private int subCategoryOrder;
    @Expose
    private String subCategoryPreviewImage;
    /**
     * Gson's default naming maps this field to the JSON key isSubCategoryStatus, while the setter
     * drops the prefix as setSubCategoryStatus.
     */
    @Expose
    private boolean isSubCategoryStatus;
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

    public final String getSubCategoryName() {
        return subCategoryName;
    }

    public final void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public final int getSubCategoryOrder() {
        return subCategoryOrder;
    }

    public final void setSubCategoryOrder(int subCategoryOrder) {
        this.subCategoryOrder = subCategoryOrder;
    }

    public final String getSubCategoryPreviewImage() {
        return subCategoryPreviewImage;
    }

    public final void setSubCategoryPreviewImage(String subCategoryPreviewImage) {
        this.subCategoryPreviewImage = subCategoryPreviewImage;
    }

    public final boolean isSubCategoryStatus() {
        return isSubCategoryStatus;
    }

    public final void setSubCategoryStatus(boolean isSubCategoryStatus) {
        this.isSubCategoryStatus = isSubCategoryStatus;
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
