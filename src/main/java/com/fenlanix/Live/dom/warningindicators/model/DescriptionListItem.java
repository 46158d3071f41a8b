/*
 * Models one text entry from FeatureCategoryListItem.descriptionList, with an order, a name, body
 * text and an int type code. Beside the keyed fields it carries featureCategoryID, featureID and
 * descID, which have @Expose but no @SerializedName and so read JSON keys spelled as the field
 * names. It implements Serializable, and all of its fields are Strings, ints or a Long.
 */
package com.fenlanix.Live.dom.warningindicators.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DescriptionListItem implements Serializable {

    private Long AutoID;

    @Expose
    @SerializedName("descriptionOrder")
	private int descriptionOrder;

	@Expose
	@SerializedName("descriptionName")
	private String descriptionName;

	@Expose
	@SerializedName("description")
	private String description;

	/**
	 * descriptionTypes is a plain int code. The code here gives no meaning to its values, and a
	 * missing key gives 0.
	 */
	@Expose
	@SerializedName("descriptionTypes")
	private int descriptionTypes;

	/**
	 * This field is read from the key "featureCategoryID" by its field name and is 0 when absent,
	 * like descID and featureID below.
	 */
	@Expose
	private int featureCategoryID;

	@Expose
	private int descID;

	@Expose
	private int featureID;

    @Expose
    private String VariantID;

    @Expose
    private String VehicleID;

    public Long getAutoID() {
        return AutoID;
    }

    public int getDescID() {
		return descID;
	}

    public String getDescription(){
		return description;
	}

	public String getDescriptionName(){
		return descriptionName;
	}

	public int getDescriptionOrder(){
		return descriptionOrder;
	}

	public int getDescriptionTypes(){
		return descriptionTypes;
	}


	public int getFeatureCategoryID() {
		return featureCategoryID;
	}


	public int getFeatureID() {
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

    public void setDescID(int descID) {
        this.descID = descID;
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

    public void setDescriptionTypes(int descriptionTypes) {
        this.descriptionTypes = descriptionTypes;
    }

    public void setFeatureCategoryID(int featureCategoryID) {
        this.featureCategoryID = featureCategoryID;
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
