/*
 * Gson bean for one ThreeSixtyDegree entry of a vehicle: an asset string, its version and its
 * total size, the same shape as the ArList, AlmeTor and warning-indicator entries.
 */
package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleThreeSixtyDegreeItem {

	@Expose
	@SerializedName(value = "TotalSize")
	private long totalSize;

	@Expose
	@SerializedName(value = "VehicleThreeSixtyVersion")
	private int vehicleThreeSixtyVersion;

	@Expose
	@SerializedName(value = "VehicleThreeSixtyVersionAsset")
	private String vehicleThreeSixtyVersionAsset;

	public long getTotalSize() {
		return totalSize;
	}

	public int getVehicleThreeSixtyVersion() {
		return vehicleThreeSixtyVersion;
	}

	public String getVehicleThreeSixtyVersionAsset() {
		return vehicleThreeSixtyVersionAsset;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public void setVehicleThreeSixtyVersion(int vehicleThreeSixtyVersion) {
		this.vehicleThreeSixtyVersion = vehicleThreeSixtyVersion;
	}

	public void setVehicleThreeSixtyVersionAsset(String vehicleThreeSixtyVersionAsset) {
		this.vehicleThreeSixtyVersionAsset = vehicleThreeSixtyVersionAsset;
	}

}
