package com.fenlanix.Live.dom.warningindicators.model;

import bh.a_2;
import bh.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Element of ArList.dorravexSymbolList; holds the category list one level down.
 */
public class DorravexSymbolListItem  implements Serializable {

    /**
     * Boxed Long, null until set; the only field with neither annotation.
     */
    private Long AutoID;

    @c_2("featureCategoryList")
	private List<FeatureCategoryListItem> featureCategoryList;

	@a_2
	@c_2("featureDisclaimer")
	private String featureDisclaimer;

	/**
	 * Primitive int with no meaning given to its values here; unset reads as 0.
	 */
	@a_2
	@c_2("featureActiveStatus")
	private int featureActiveStatus;

	@a_2
	@c_2("featureIcon")
	private String featureIcon;

	@a_2
	@c_2("featureDisplayTitleName")
	private String featureDisplayTitleName;

	@a_2
	@c_2("featureName")
	private String featureName;

	@a_2
	@c_2("symScannerName")
	private String symScannerName;

	@a_2
	@c_2("featureDescription")
	private String featureDescription;

	/**
	 * Primitive int: an unset order reads as 0, the same as an explicit 0.
	 */
	@a_2
	@c_2("orderID")
	private int orderID;

	/**
	 * Keyed "ColorPK" with a capital C, the same key as ColorListItem.colorPK, while the other
	 * keys in this class are camelCase.
	 */
	@a_2
	@c_2("ColorPK")
	private int colorPK;

	@a_2
	@c_2("featureID")
	private int featureID;

	@a_2
	@c_2("introduction")
	private String introduction;

    @a_2
    private String VariantID;

    @a_2
    private String VehicleID;

    public Long getAutoID() {
        return AutoID;
    }

    public int getColorPK() {
		return colorPK;
	}

	/**
	 * Returns the stored list itself, not a copy.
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

    /**
     * Stores the list passed in, so later changes to it by the caller show here.
     */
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
