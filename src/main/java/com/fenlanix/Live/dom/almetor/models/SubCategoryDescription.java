/*
 * Gson-mapped description entry used by both SubCategoryList and SubCategorySubList. Every field
 * carries @Expose, which only matters when the Gson instance is built to exclude unexposed fields;
 * the other model classes have no @Expose.
 */
package com.fenlanix.Live.dom.almetor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryDescription {

    @Expose
    @SerializedName("assetName")
    private String assetName;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("descriptionName")
    private String descriptionName;

    /**
     * Parsed as an int that defaults to 0 when absent; no method in these classes sorts by it.
     */
    @Expose
    @SerializedName("descriptionOrder")
    private int descriptionOrder;

    /**
     * Raw int code; nothing in these classes reads its values.
     */
    @Expose
    @SerializedName("type")
    private int type;

    public String getAssetName() {
        return assetName;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionName() {
        return descriptionName;
    }

    public int getDescriptionOrder() {
        return descriptionOrder;
    }

    public int getType() {
        return type;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionName(String descriptionName) {
        this.descriptionName = descriptionName;
    }

    public void setDescriptionOrder(int descriptionOrder) {
        this.descriptionOrder = descriptionOrder;
    }

    public void setType(int type) {
        this.type = type;
    }
}
