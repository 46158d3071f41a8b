/*
 * Gson-mapped payload of a quick-help reply: vehicle and variant IDs as strings, a list of warning
 * and indicator items, and a list of visual-guide items. A key absent from the JSON leaves its
 * field null, so callers must null-check both lists.
 */
package com.fenlanix.Live.dom.quickhelp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("WarningAndIndicator")
	private List<WarningAndIndicatorItem> warningAndIndicator;

	@SerializedName("VariantID")
	private String variantID;

	@SerializedName("AlmeTorList")
	private List<AlmeTorListItem> almeTorList;

	@SerializedName("VehicleID")
	private String vehicleID;

	public String getVariantID(){
		return variantID;
	}

	public String getVehicleID(){
		return vehicleID;
	}

	public List<AlmeTorListItem> getAlmeTorList(){
		return almeTorList;
	}

	public List<WarningAndIndicatorItem> getWarningAndIndicator(){
		return warningAndIndicator;
	}

	public void setVariantID(String variantID){
		this.variantID = variantID;
	}

	public void setVehicleID(String vehicleID){
		this.vehicleID = vehicleID;
	}

	/**
	 * Stores the reference as given, so later changes to the caller's list show through this
	 * getter.
	 */
	public void setAlmeTorList(List<AlmeTorListItem> almeTorList){
		this.almeTorList = almeTorList;
	}

	public void setWarningAndIndicator(List<WarningAndIndicatorItem> warningAndIndicator){
		this.warningAndIndicator = warningAndIndicator;
	}

}
