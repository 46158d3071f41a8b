package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import bh.a_2;
import bh.c_2;

/**
 * One 360-degree asset entry. It holds a version number, an asset name and a total size as a long,
 * in the same shape as ArList.
 */
public class VehicleThreeSixtyDegreeItem {

	@a_2
	@c_2(value = "TotalSize")
	private long totalSize;

	@a_2
	@c_2(value = "VehicleThreeSixtyVersion")
	private int vehicleThreeSixtyVersion;

	@a_2
	@c_2(value = "VehicleThreeSixtyVersionAsset")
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
