/*
 * Holds ten fields: the ids from categoryId down to subCategorySub5Id, a level number, a category
 * name, an image name, and vehicle and variant ids, in a mutable bean with a getter and setter per
 * field and no other logic. Every field is @Expose, so an expose-only Gson reads and writes all
 * ten.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.Expose;

/**
 * This holds every id from categoryId through subCategorySub5Id in one object, plus categoryLevel.
 * It does not implement Serializable, unlike AlmeTorDTO. The ids are Strings, so matching must
 * use equals(), because == compares references.
 */
public final class AlmeTorSearch {
    @Expose
    private String categoryId;
    /**
     * categoryLevel is a primitive starting at 0, so a missing JSON value reads as 0; nothing here
     * checks it against which sub ids are set.
     */
    @Expose
    private int categoryLevel;
    @Expose
    private String categoryName;
    @Expose
    private String imageName;
    @Expose
    private String subCategoryId;
    @Expose
    private String subCategorySub4Id;
    @Expose
    private String subCategorySub5Id;
    @Expose
    private String subCategorySubId;
    /**
     * variantID and vehicleID keep the capital ID spelling, while the category ids here end in Id.
     * Gson's default naming needs JSON keys matching each field's exact case.
     */
    @Expose
    private String variantID;
    @Expose
    private String vehicleID;

    public final String getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final int getCategoryLevel() {
        return categoryLevel;
    }

    /**
     * Any int is accepted, including negatives, and no other field is updated to match.
     */
    public final void setCategoryLevel(int categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final String getImageName() {
        return imageName;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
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
}
