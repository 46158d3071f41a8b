/*
 * Carries a symbol's display title, name, description, disclaimer, introduction, icon string and
 * scanner name, with an order, an active-status int, a color reference and a list of categories.
 * Its JSON keys are camelCase except "ColorPK", which matches ColorListItem's key. Getters hand
 * back stored references and setters replace them without checks, so a deserialized tree can be
 * edited in place.
 */
package com.fenlanix.Live.dom.warningindicators.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Element of ArList.dorravexSymbolList; holds the category list one level down.
 */
public class DorravexSymbolListItem  implements Serializable {

    private Long AutoID;

    @SerializedName("featureCategoryList")
	private List<FeatureCategoryListItem> featureCategoryList;

	@Expose
	@SerializedName("featureDisclaimer")
	private String featureDisclaimer;

	/**
	 * featureActiveStatus is an int read as given. Nothing here maps its values, and a missing key
	 * leaves 0.
	 */
	@Expose
	@SerializedName("featureActiveStatus")
	private int featureActiveStatus;

	@Expose
	@SerializedName("featureIcon")
	private String featureIcon;

	@Expose
	@SerializedName("featureDisplayTitleName")
	private String featureDisplayTitleName;

	@Expose
	@SerializedName("featureName")
	private String featureName;

	@Expose
	@SerializedName("symScannerName")
	private String symScannerName;

	@Expose
	@SerializedName("featureDescription")
	private String featureDescription;

	/**
	 * orderID defaults to 0 when absent, so an absent key and an explicit zero look the same to
	 * any sorting by it.
	 */
	@Expose
	@SerializedName("orderID")
	private int orderID;

	/**
	 * An absent key leaves 0, the same value a ColorListItem gets when its own ColorPK is absent.
	 */
	@Expose
	@SerializedName("ColorPK")
	private int colorPK;

	@Expose
	@SerializedName("featureID")
	private int featureID;

	@Expose
	@SerializedName("introduction")
	private String introduction;

    @Expose
    private String VariantID;

    @Expose
    private String VehicleID;

    public Long getAutoID() {
        return AutoID;
    }

    public int getColorPK() {
		return colorPK;
	}

	/**
	 * Returns the live list reference, so callers that modify it change this item's categories.
	 */
	public List<FeatureCategoryListItem> getFeatureCategoryList(){
		return featureCategoryList;
	}

	public int getFeatureActiveStatus(){
		return featureActiveStatus;
	}

	public String getFeatureDescription(){
		return featureDescription;
	}

	public String getFeatureDisclaimer(){
		return featureDisclaimer;
	}

	public String getFeatureDisplayTitleName(){
		return featureDisplayTitleName;
	}

	public int getFeatureID() {
		return featureID;
	}

	public String getFeatureIcon(){
		return featureIcon;
	}

	public String getFeatureName(){
		return featureName;
	}

	public String getIntroduction(){
		return introduction;
	}

	public int getOrderID(){
		return orderID;
	}

	public String getSymScannerName(){
		return symScannerName;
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

    public void setColorPK(int colorPK) {
        this.colorPK = colorPK;
    }

    public void setFeatureActiveStatus(int featureActiveStatus) {
        this.featureActiveStatus = featureActiveStatus;
    }

    public void setFeatureCategoryList(List<FeatureCategoryListItem> featureCategoryList) {
        this.featureCategoryList = featureCategoryList;
    }

    public void setFeatureDescription(String featureDescription) {
        this.featureDescription = featureDescription;
    }

    public void setFeatureDisclaimer(String featureDisclaimer) {
        this.featureDisclaimer = featureDisclaimer;
    }

    public void setFeatureDisplayTitleName(String featureDisplayTitleName) {
        this.featureDisplayTitleName = featureDisplayTitleName;
    }

    public void setFeatureID(int featureID) {
        this.featureID = featureID;
    }

    public void setFeatureIcon(String featureIcon) {
        this.featureIcon = featureIcon;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public void setSymScannerName(String symScannerName) {
        this.symScannerName = symScannerName;
    }

    public void setVariantID(String variantID) {
        VariantID = variantID;
    }

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }
}
