package com.fenlanix.Live.dom.quickhelp.bean;

import json.JsonKey;

import java.util.List;

/**
 * Holds the "Data" object of a quick-help response. Each field is filled from the JSON key named
 * in its annotation, and a key absent from the payload leaves its field at null.
 */
public class Data{

	@JsonKey("WarningAndIndicator")
	private List<WarningAndIndicatorItem> warningAndIndicator;

	@JsonKey("VariantID")
	private String variantID;

	@JsonKey("AlmeTorList")
	private List<AlmeTorListItem> almeTorList;

	@JsonKey("VehicleID")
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

	public void setAlmeTorList(List<AlmeTorListItem> almeTorList){
		this.almeTorList = almeTorList;
	}

	public void setWarningAndIndicator(List<WarningAndIndicatorItem> warningAndIndicator){
		this.warningAndIndicator = warningAndIndicator;
	}

}
