/*
 * Holds one content entry as a mutable bean: ids that place it under a category, subcategory and
 * deeper sub levels, display text, image and PDF references, search keywords, and bookmark and
 * feature flags. Callers fill it through setters or Gson reflection and read it through the
 * getters, and no method reads or changes any other field. When the Gson instance excludes fields
 * without @Expose, only the annotated fields are read from or written to JSON.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes bytes written earlier fail to read back, with an
 * InvalidClassException.
 */
public final class AlmeTorDTO implements Serializable {
    /**
     * Both boolean flags start false, so an instance given no value for them reports not
     * bookmarked and not active.
     */
    @Expose
    private boolean isBookmarked;
    @Expose
    private boolean isFeatureActiveStatus;
    private String assetName;
    private String categoryID;
    private String description;
    private String descriptionName;
    /**
     * descriptionOrder and id are primitives that start at 0, so an unset value cannot be told
     * from an explicit 0.
     */
    private int descriptionOrder;
    private int id;
    @Expose
    private String imageId;
    private String index;
    @Expose
    private String pdfUrl;
    private String searchKeyWord;
    private String subCategoryID;
    @Expose
    private String subCategorySubID;
    private String type;
    @Expose
    private String variantID;
    @Expose
    private String vehicleID;
    @Expose
    private String vgContentId;
    private String subCategoryFeatureName = "";
    private String subCategoryFeatureNameUp = "";
    /**
     * These two also start empty but are exposed. A JSON value replaces the default, while a
     * missing key leaves the empty string, because Gson builds the object through the implicit
     * no-argument constructor, which runs the initializers.
     */
    @Expose
    private String subCategory4SubId = "";
    @Expose
    private String subCategory5SubId = "";
    //region Getter, Setter

    public final String getAssetName() {
        return assetName;
    }

    public final void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public final boolean isBookmarked() {
        return isBookmarked;
    }

    /**
     * The setter drops the is prefix that the field keeps, while Gson by default uses the field
     * name isBookmarked as the JSON key.
     */
    public final void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public final String getCategoryID() {
        return categoryID;
    }

    public final void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescriptionName() {
        return descriptionName;
    }

    public final void setDescriptionName(String descriptionName) {
        this.descriptionName = descriptionName;
    }

    public final int getDescriptionOrder() {
        return descriptionOrder;
    }

    public final void setDescriptionOrder(int descriptionOrder) {
        this.descriptionOrder = descriptionOrder;
    }

    public final boolean isFeatureActiveStatus() {
        return isFeatureActiveStatus;
    }

    public final void setFeatureActiveStatus(boolean isFeatureActiveStatus) {
        this.isFeatureActiveStatus = isFeatureActiveStatus;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getImageId() {
        return imageId;
    }

    public final void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public final String getIndex() {
        return index;
    }

    public final void setIndex(String index) {
        this.index = index;
    }

    public final String getPdfUrl() {
        return pdfUrl;
    }

    public final void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public final String getSearchKeyWord() {
        return searchKeyWord;
    }

    public final void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public final String getSubCategory4SubId() {
        return subCategory4SubId;
    }

    /**
     * A null argument replaces the empty-string default, so code that tests only for emptiness
     * must also test for null.
     */
    public final void setSubCategory4SubId(String subCategory4SubId) {
        this.subCategory4SubId = subCategory4SubId;
    }

    public final String getSubCategory5SubId() {
        return subCategory5SubId;
    }

    public final void setSubCategory5SubId(String subCategory5SubId) {
        this.subCategory5SubId = subCategory5SubId;
    }

    public final String getSubCategoryFeatureName() {
        return subCategoryFeatureName;
    }

    public final void setSubCategoryFeatureName(String subCategoryFeatureName) {
        this.subCategoryFeatureName = subCategoryFeatureName;
    }

    public final String getSubCategoryFeatureNameUp() {
        return subCategoryFeatureNameUp;
    }

    public final void setSubCategoryFeatureNameUp(String subCategoryFeatureNameUp) {
        this.subCategoryFeatureNameUp = subCategoryFeatureNameUp;
    }

    public final String getSubCategoryID() {
        return subCategoryID;
    }

    public final void setSubCategoryID(String subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    public final String getSubCategorySubID() {
        return subCategorySubID;
    }

    public final void setSubCategorySubID(String subCategorySubID) {
        this.subCategorySubID = subCategorySubID;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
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

    public final String getVgContentId() {
        return vgContentId;
    }

    public final void setVgContentId(String vgContentId) {
        this.vgContentId = vgContentId;
    }
    //endregion
}
