package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import bh.c_2;

import java.util.List;

/**
 * One vehicle with its variants and its AR, 360-degree and asset-version lists. IsActive and
 * IsDOMVehicle are int flags. The sizes are longs.
 */
public class VehicleList {

	@c_2(value = "ArList")
	private List<ArList> arList;

	@c_2(value = "IsActive")
	private int isActive;

	@c_2(value = "IsDOMVehicle")
	private int isDOMVehicle;

	@c_2(value = "VariantList")
	private List<VariantListItem> variantList;

	/**
	 * The field name is plural while its key is singular. Renaming either needs care.
	 */
	@c_2(value = "VehicleAssetVersion")
	private List<VehicleAssetVersion> vehicleAssetVersions;

	@c_2(value = "VehicleDisplayOrder")
	private int vehicleDisplayOrder;

	@c_2(value = "VehicleID")
	private String vehicleID;

	@c_2(value = "VehicleImageURL")
	private String vehicleImageURL;

	@c_2(value = "VehicleName")
	private String vehicleName;

	@c_2(value = "VehicleThreeSixtyDegree")
	private List<VehicleThreeSixtyDegreeItem> vehicleThreeSixtyDegree;

	@c_2(value = "VehicleTotalSize")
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
	 * Returns the stored list without sorting. Callers wanting the newest version first must sort
	 * it, using VehicleAssetVersion's ordering.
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
	 * Stores the caller's list as given. Later changes to that list show up here.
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
