package com.fenlanix.Live.dom.warningindicators.model;

import bh.a_2;
import bh.c_2;

import java.io.Serializable;

public class DescriptionListItem implements Serializable {

    /**
     * Boxed Long, null until set, and the only field in this class with neither annotation.
     */
    private Long AutoID;

    /**
     * Primitive int: an unset order reads as 0, the same as an explicit 0.
     */
    @a_2
    @c_2("descriptionOrder")
	private int descriptionOrder;

	@a_2
	@c_2("descriptionName")
	private String descriptionName;

	@a_2
	@c_2("description")
	private String description;

	/**
	 * An int despite the plural name; unset reads as 0.
	 */
	@a_2
	@c_2("descriptionTypes")
	private int descriptionTypes;

	@a_2
	private int featureCategoryID;

	@a_2
	private int descID;

	@a_2
	private int featureID;

    @a_2
    private String VariantID;

    @a_2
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
