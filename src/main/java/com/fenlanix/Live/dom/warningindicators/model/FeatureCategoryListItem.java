/*
 * Models one category within DorravexSymbolListItem.featureCategoryList, holding its name, color
 * name, hex color string, ordering and ids, plus two child lists: assets and description entries.
 * Only its scalar fields carry @Expose; the two lists and AutoID depend on Gson reading
 * unannotated fields.
 */
package com.fenlanix.Live.dom.warningindicators.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureCategoryListItem {

    private Long AutoID;

    @SerializedName("featureCategoryAssetList")
	private List<FeatureCategoryAssetListItem> featureCategoryAssetList;

	@SerializedName("descriptionList")
	private List<DescriptionListItem> descriptionList;

	@Expose
	@SerializedName("featureCategoryName")
	private String featureCategoryName;

	/**
	 * The hex color is stored as received; no parsing or format check happens here.
	 */
	@Expose
	@SerializedName("featureCategoryHexaColor")
	private String featureCategoryHexaColor;

	@Expose
	@SerializedName("featureID")
	private int featureID;

	@Expose
	@SerializedName("featureCategoryColorName")
	private String featureCategoryColorName;

	/**
	 * featureCategoryOrderID is an int, so a missing key reads as 0.
	 */
	@Expose
	@SerializedName("featureCategoryOrderID")
	private int featureCategoryOrderID;

	/**
	 * featureCategoryID and featureID share names with fields on DescriptionListItem and
	 * FeatureCategoryAssetListItem, which hold ints under the same keys for their own entries.
	 */
	@Expose
	@SerializedName("featureCategoryID")
	private int featureCategoryID;

    @Expose
    private String VariantID;

    @Expose
    private String VehicleID;

    public Long getAutoID() {
        return AutoID;
    }

    /**
     * Returns the stored list without copying, so an edit through it changes this category.
     */
    public List<DescriptionListItem> getDescriptionList(){
		return descriptionList;
	}

	public List<FeatureCategoryAssetListItem> getFeatureCategoryAssetList(){
		return featureCategoryAssetList;
	}

	public String getFeatureCategoryColorName(){
		return featureCategoryColorName;
	}

	public String getFeatureCategoryHexaColor(){
		return featureCategoryHexaColor;
	}

	public int getFeatureCategoryID() {
		return featureCategoryID;
	}

	public String getFeatureCategoryName(){
		return featureCategoryName;
	}

	public int getFeatureCategoryOrderID(){
		return featureCategoryOrderID;
	}

	public int getFeatureID(){
		return featureID;
	}

    public String getVariantID() {
        return VariantID;
    }

    public String getVehicleID() {
        return VehicleID;
    }

    public void setAutoID(Long autoID) {
        AutoID = autoID;
    }

    public void setDescriptionList(List<DescriptionListItem> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public void setFeatureCategoryAssetList(List<FeatureCategoryAssetListItem> featureCategoryAssetList) {
        this.featureCategoryAssetList = featureCategoryAssetList;
    }

    public void setFeatureCategoryColorName(String featureCategoryColorName) {
        this.featureCategoryColorName = featureCategoryColorName;
    }

    public void setFeatureCategoryHexaColor(String featureCategoryHexaColor) {
        this.featureCategoryHexaColor = featureCategoryHexaColor;
    }

    public void setFeatureCategoryID(int featureCategoryID) {
        this.featureCategoryID = featureCategoryID;
    }

    public void setFeatureCategoryName(String featureCategoryName) {
        this.featureCategoryName = featureCategoryName;
    }

    public void setFeatureCategoryOrderID(int featureCategoryOrderID) {
        this.featureCategoryOrderID = featureCategoryOrderID;
    }

    public void setFeatureID(int featureID) {
        this.featureID = featureID;
    }

    public void setVariantID(String variantID) {
        VariantID = variantID;
    }

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }
}
