package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import bh.c_2;

/**
 * Holds the vehicle list. getVehicleList returns null if it was never set.
 */
public class Data {

	@c_2(value = "VehicleList")
	private VehicleList vehicleList;

	public VehicleList getVehicleList() {
		return vehicleList;
	}

	public void setVehicleList(VehicleList vehicleList) {
		this.vehicleList = vehicleList;
	}

}
