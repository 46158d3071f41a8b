package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import bh.c_2;

/**
 * Top-level variant-list reply. Success is an int flag, and data may be null.
 */
public class VariantListResponse {

	@c_2(value = "Data")
	private Data data;

	@c_2(value = "Success")
	private int Success;

	@c_2(value = "VehicleConfigurationLimit")
	private int vehicleConfigurationLimit;

	public Data getData() {
		return data;
	}

	public int getSuccess() {
		return Success;
	}

	public int getVehicleConfigurationLimit() {
		return vehicleConfigurationLimit;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setSuccess(int Success) {
		this.Success = Success;
	}

	public void setVehicleConfigurationLimit(int vehicleConfigurationLimit) {
		this.vehicleConfigurationLimit = vehicleConfigurationLimit;
	}

}
