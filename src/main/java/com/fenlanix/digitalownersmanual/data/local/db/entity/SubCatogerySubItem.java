/*
 * Holds one deep sub-category entry as a mutable bean, with an ID and a name for each level in
 * order: category, sub-category, sub-category-sub, then the Sub4 and Sub5 levels, followed by an
 * image name and the vehicle and variant IDs. All thirteen fields are @Expose strings with no
 * SerializedName, so the Gson keys match the field names exactly, including the mixed casing of
 * subCategorySub4Id. Each accessor reads or writes one field only, and every value is null until
 * set.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.Expose;

public final class SubCatogerySubItem {
    @Expose
    private String categoryId;
    @Expose
    private String categoryName;
    @Expose
    private String subCategoryId;
    @Expose
    private String subCategoryName;
    /**
     * Bookmarks spells this level subcategorySubID and Sub4, Sub5 likewise in different casing;
     * since Gson keys follow field names exactly, JSON written from one type does not fill these
     * fields in the other.
     */
    @Expose
    private String subCategorySubId;
    @Expose
    private String subCategorySubName;
    /**
     * Each ID and its matching name are separate fields; setting one leaves the other unchanged,
     * so callers must keep each pair in step themselves.
     */
    @Expose
    private String subCategorySub4Id;
    @Expose
    private String subCategorySub4Name;
    @Expose
    private String subCategorySub5Id;
    @Expose
    private String subCategorySub5Name;
    @Expose
    private String imageName;
    /**
     * The vehicle and variant IDs sit beside the category path rather than inside it; no method
     * here filters or checks them.
     */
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

    public final String getSubCategorySubId() {
        return this.subCategorySubId;
    }

    public final void setSubCategorySubId(String subCategorySubId) {
        this.subCategorySubId = subCategorySubId;
    }

    public final String getSubCategorySubName() {
        return this.subCategorySubName;
    }

    public final void setSubCategorySubName(String subCategorySubName) {
        this.subCategorySubName = subCategorySubName;
    }

    public final String getSubCategorySub4Id() {
        return this.subCategorySub4Id;
    }

    public final void setSubCategorySub4Id(String subCategorySub4Id) {
        this.subCategorySub4Id = subCategorySub4Id;
    }

    public final String getSubCategorySub4Name() {
        return this.subCategorySub4Name;
    }

    public final void setSubCategorySub4Name(String subCategorySub4Name) {
        this.subCategorySub4Name = subCategorySub4Name;
    }

    public final String getSubCategorySub5Id() {
        return this.subCategorySub5Id;
    }

    public final void setSubCategorySub5Id(String subCategorySub5Id) {
        this.subCategorySub5Id = subCategorySub5Id;
    }

    public final String getSubCategorySub5Name() {
        return this.subCategorySub5Name;
    }

    public final void setSubCategorySub5Name(String subCategorySub5Name) {
        this.subCategorySub5Name = subCategorySub5Name;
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
