/*
 * Gson wrapper for the response's Data object, which holds a single VehicleList and not a list of
 * vehicles.
 */
package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName(value = "VehicleList")
	private VehicleList vehicleList;

	public VehicleList getVehicleList() {
		return vehicleList;
	}

	public void setVehicleList(VehicleList vehicleList) {
		this.vehicleList = vehicleList;
	}

}
