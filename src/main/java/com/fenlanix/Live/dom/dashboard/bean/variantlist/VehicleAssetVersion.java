/*
 * Gson bean that pairs a vehicle asset string with its version number, ordered so that newer
 * versions come first.
 */
package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleAssetVersion implements Comparable<VehicleAssetVersion> {

	@Expose
	@SerializedName(value = "VehicleAsset")
	private String VehicleAsset;

	@Expose
	@SerializedName(value = "VehicleVersion")
	private int VehicleVersion;

	@Override
	public int compareTo(VehicleAssetVersion o) {
		return Integer.compare(o.getVehicleVersion(), getVehicleVersion());
	}

	public String getVehicleAsset() {
		return VehicleAsset;
	}

	public int getVehicleVersion() {
		return VehicleVersion;
	}

	public void setVehicleAsset(String VehicleAsset) {
		this.VehicleAsset = VehicleAsset;
	}

	public void setVehicleVersion(int VehicleVersion) {
		this.VehicleVersion = VehicleVersion;
	}

}
