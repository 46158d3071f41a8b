/*
 * Models one asset entry inside FeatureCategoryListItem.featureCategoryAssetList, identified by
 * assetId and named by assetName, with an orderID. featureID and featureCategoryID are plain ints
 * read from JSON keys spelled as the field names, the same names FeatureCategoryListItem uses for
 * its own ids. VariantID and VehicleID likewise map to keys with those exact spellings.
 */
package com.fenlanix.Live.dom.warningindicators.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeatureCategoryAssetListItem implements Serializable {

    private Long AutoID;

    @Expose
    @SerializedName("assetName")
    private String assetName;

    /**
     * orderID and assetId are ints, so missing keys give 0. Note that "assetId" uses a lowercase
     * d, unlike the "featureID" style keys.
     */
    @Expose
    @SerializedName("orderID")
    private int orderID;

    @Expose
    @SerializedName("assetId")
    private int assetId;

    @Expose
    private int featureID;

    @Expose
    private int featureCategoryID;

    @Expose
    private String VariantID;

    @Expose
    private String VehicleID;

    public int getAssetId() {
        return assetId;
    }

    public String getAssetName(){
		return assetName;
	}

    public Long getAutoID() {
        return AutoID;
    }

    public int getFeatureCategoryID() {
        return featureCategoryID;
    }

    public int getFeatureID() {
        return featureID;
    }

    public int getOrderID() {
        return orderID;
    }

    public String getVariantID() {
        return VariantID;
    }

    public String getVehicleID() {
        return VehicleID;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAutoID(Long autoID) {
        AutoID = autoID;
    }

    public void setFeatureCategoryID(int featureCategoryID) {
        this.featureCategoryID = featureCategoryID;
    }

    public void setFeatureID(int featureID) {
        this.featureID = featureID;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public void setVariantID(String variantID) {
        VariantID = variantID;
    }

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }
}
