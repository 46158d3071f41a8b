/*
 * Holds one sub-category entry as a mutable bean: the parent category ID and name, the
 * sub-category ID and name, an image name, and the vehicle and variant IDs. All seven fields are
 * @Expose strings with no SerializedName, so Gson uses the field names as JSON keys; there is no
 * id field, and each value is null until set.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.Expose;

public final class SubCatogeryItem {
    /**
     * No setter validates or links values, so a sub-category ID can be stored without its category
     * ID, and names are never looked up from IDs.
     */
    @Expose
    private String categoryId;
    @Expose
    private String categoryName;
    @Expose
    private String subCategoryId;
    @Expose
    private String subCategoryName;
    @Expose
    private String imageName;
    @Expose
    private String vehicleID;
    @Expose
    private String variantID;

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final String getSubCategoryId() {
        return this.subCategoryId;
    }

    public final void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public final String getSubCategoryName() {
        return this.subCategoryName;
    }

    public final void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final String getVehicleID() {
        return this.vehicleID;
    }

    public final void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public final String getVariantID() {
        return this.variantID;
    }

    public final void setVariantID(String variantID) {
        this.variantID = variantID;
    }
}
