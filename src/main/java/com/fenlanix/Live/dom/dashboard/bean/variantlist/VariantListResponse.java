/*
 * Top level of the variant list response as Gson reads it: a Success code, a vehicle configuration
 * limit, and Data, which leads through VehicleList to the variants. Success stays an int as sent,
 * and no value is checked here.
 */
package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import com.google.gson.annotations.SerializedName;

public class VariantListResponse {

	@SerializedName(value = "Data")
	private Data data;

	@SerializedName(value = "Success")
	private int Success;

	@SerializedName(value = "VehicleConfigurationLimit")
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
