/*
 * Holds one vehicle entry as Gson reads it from JSON: four text fields mapped to the server's
 * keys, plus a local selection flag, all reached through plain getters and setters.
 */
package com.fenlanix.Live.dom.dashboard.bean.vehiclelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResonseObjectItem{

	/**
	 * Kept as a String, not a boolean, so whatever text the server sends for this key is stored
	 * unchanged.
	 */
	@SerializedName("isDigitalorHtml")
	private String isDigitalorHtml;

	@SerializedName("VehicleType")
	private String vehicleType;

	@SerializedName("ImageUrl")
	private String imageUrl;

	@SerializedName("ModelGroup")
	private String modelGroup;

	@SerializedName("ModelDescription")
	private String modelDescription;

	@Expose
	private boolean isSelected;


	public String getImageUrl() {
		return imageUrl;
	}

	public String getIsDigitalorHtml() {
		return isDigitalorHtml;
	}

	public String getModelDescription() {
		return modelDescription;
	}

	public String getModelGroup() {
		return modelGroup;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsDigitalorHtml(String isDigitalorHtml) {
		this.isDigitalorHtml = isDigitalorHtml;
	}

	public void setModelDescription(String modelDescription) {
		this.modelDescription = modelDescription;
	}

	public void setModelGroup(String modelGroup) {
		this.modelGroup = modelGroup;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}
}
