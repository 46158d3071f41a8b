/*
 * Holds one category record as a mutable bean that Gson can read and write field by field, and
 * that Java serialization can carry through Serializable. Every field except id carries @Expose,
 * so a Gson built with excludeFieldsWithoutExposeAnnotation reads and writes eight of the nine
 * fields and leaves id out.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public final class AlmeTorCategoryDTO implements Serializable {
    /**
     * Gson names keys after fields, so this value appears in JSON as isCategoryStatus, while its
     * accessors are isCategoryStatus and setCategoryStatus.
     */
    @Expose
    private boolean isCategoryStatus;
    /**
     * Primitive, so a record with no value here holds 0 rather than null.
     */
    @Expose
    private int categoryOrder;
    /**
     * Not exposed, so an expose-only Gson neither writes nor fills it; in a new object it stays 0
     * until setId is called.
     */
    private int id;
    @Expose
    private String categoryId;
    @Expose
    private String categoryName;
    @Expose
    private String categoryPreviewImage;
    @Expose
    private String searchKeyWord;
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

    public final String getCategoryPreviewImage() {
        return this.categoryPreviewImage;
    }

    public final void setCategoryPreviewImage(String categoryPreviewImage) {
        this.categoryPreviewImage = categoryPreviewImage;
    }

    public final int getCategoryOrder() {
        return this.categoryOrder;
    }

    public final void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public final boolean isCategoryStatus() {
        return this.isCategoryStatus;
    }

    public final void setCategoryStatus(boolean isCategoryStatus) {
        this.isCategoryStatus = isCategoryStatus;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getSearchKeyWord() {
        return this.searchKeyWord;
    }

    public final void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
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
