package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import bh.a_2;
import bh.c_2;

/**
 * Orders by version, highest first.
 */
public class VehicleAssetVersion implements Comparable<VehicleAssetVersion> {

	@a_2
	@c_2(value = "VehicleAsset")
	private String VehicleAsset;

	@a_2
	@c_2(value = "VehicleVersion")
	private int VehicleVersion;

	@Override
	public int compareTo(VehicleAssetVersion o) {
		// The arguments are swapped to sort in descending order. For example, versions 3, 1, 2
		// sort to 3, 2, 1. Integer.compare avoids the overflow that subtraction could cause.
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
