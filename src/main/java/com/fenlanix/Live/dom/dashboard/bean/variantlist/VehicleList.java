/*
 * Gson bean for the vehicle held in Data. It has identity and display fields, IsActive and
 * IsDOMVehicle as ints, a total size, the vehicle's lists of ArList entries, asset versions and
 * ThreeSixtyDegree entries, and its variants. No field has a default, so a list whose key is
 * absent from the JSON stays null.
 */
package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleList {

	@SerializedName(value = "ArList")
	private List<ArList> arList;

	@SerializedName(value = "IsActive")
	private int isActive;

	/**
	 * An int as sent; its values are not interpreted here.
	 */
	@SerializedName(value = "IsDOMVehicle")
	private int isDOMVehicle;

	@SerializedName(value = "VariantList")
	private List<VariantListItem> variantList;

	@SerializedName(value = "VehicleAssetVersion")
	private List<VehicleAssetVersion> vehicleAssetVersions;

	@SerializedName(value = "VehicleDisplayOrder")
	private int vehicleDisplayOrder;

	@SerializedName(value = "VehicleID")
	private String vehicleID;

	@SerializedName(value = "VehicleImageURL")
	private String vehicleImageURL;

	@SerializedName(value = "VehicleName")
	private String vehicleName;

	@SerializedName(value = "VehicleThreeSixtyDegree")
	private List<VehicleThreeSixtyDegreeItem> vehicleThreeSixtyDegree;

	/**
	 * A long, so a total of 3000000000, which is over the int limit, still fits.
	 */
	@SerializedName(value = "VehicleTotalSize")
	private long vehicleTotalSize;

	public List<ArList> getArList() {
		return arList;
	}

	public int getIsActive() {
		return isActive;
	}

	public int getIsDOMVehicle() {
		return isDOMVehicle;
	}

	public List<VariantListItem> getVariantList() {
		return variantList;
	}

	/**
	 * Returns the list Gson built, so callers that sort or change it change this object's list
	 * too.
	 */
	public List<VehicleAssetVersion> getVehicleAssetVersions() {

		return vehicleAssetVersions;
	}

	public int getVehicleDisplayOrder() {
		return vehicleDisplayOrder;
	}

	public String getVehicleID() {
		return vehicleID;
	}

	public String getVehicleImageURL() {
		return vehicleImageURL;
	}

	public String getVehicleName() {
		return vehicleName;
	}

	public List<VehicleThreeSixtyDegreeItem> getVehicleThreeSixtyDegree() {
		return vehicleThreeSixtyDegree;
	}

	public long getVehicleTotalSize() {
		return vehicleTotalSize;
	}

	public void setArList(List<ArList> arList) {
		this.arList = arList;
	}

	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	public void setIsDOMVehicle(int isDOMVehicle) {
		this.isDOMVehicle = isDOMVehicle;
	}

	public void setVariantList(List<VariantListItem> variantList) {
		this.variantList = variantList;
	}

	/**
	 * Stores the caller's list as it is, so later changes to that list show here.
	 */
	public void setVehicleAssetVersions(List<VehicleAssetVersion> vehicleAssetVersion) {
		this.vehicleAssetVersions = vehicleAssetVersion;

	}

	public void setVehicleDisplayOrder(int vehicleDisplayOrder) {
		this.vehicleDisplayOrder = vehicleDisplayOrder;
	}

	public void setVehicleID(String vehicleID) {
		this.vehicleID = vehicleID;
	}

	public void setVehicleImageURL(String vehicleImageURL) {
		this.vehicleImageURL = vehicleImageURL;
	}

	public void setVehicleName(String vehicleName) {
		this.vehicleName = vehicleName;
	}

	public void setVehicleThreeSixtyDegree(List<VehicleThreeSixtyDegreeItem> vehicleThreeSixtyDegree) {
		this.vehicleThreeSixtyDegree = vehicleThreeSixtyDegree;
	}

	public void setVehicleTotalSize(long vehicleTotalSize) {
		this.vehicleTotalSize = vehicleTotalSize;
	}

}
