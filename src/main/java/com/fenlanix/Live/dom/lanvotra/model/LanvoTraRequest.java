/*
 * Gson model pairing a mobile number with a set of vehicles, under the keys mobileNumber and
 * vehicleList.
 */
package com.fenlanix.Live.dom.lanvotra.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashSet;

public class LanvoTraRequest implements Serializable
{

	@SerializedName("mobileNumber")
	private String mobileNumber;
	/**
	 * Because this is a HashSet, vehicles sharing a vehicleID collapse: adding a second item with
	 * vehicleID "V1" is refused, and the first item, with its variantList, stays.
	 */
	@SerializedName("vehicleList")
	private HashSet<VehicleListItem> vehicleList;

	// --------------------------------------------------------------------------
	/* Contructor */
	public LanvoTraRequest() {
		super();
	}

	// --------------------------------------------------------------------------
	/* Getter */

	public String getMobileNumber() {
		return mobileNumber;
	}

	public HashSet<VehicleListItem> getVehicleList()
	{
		return vehicleList;
	}

	// --------------------------------------------------------------------------
	/* Setter */
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setVehicleList(HashSet<VehicleListItem> vehicleList) {
		this.vehicleList = vehicleList;
	}

}
