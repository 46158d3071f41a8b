/*
 * Gson-mapped warning or indicator entry carrying one integer feature ID, 0 when absent.
 */
package com.fenlanix.Live.dom.quickhelp.bean;

import com.google.gson.annotations.SerializedName;

public class WarningAndIndicatorItem{

	@SerializedName("FeatureID")
	private int featureID;

	public int getFeatureID(){
		return featureID;
	}

	public void setFeatureID(int featureID){
		this.featureID = featureID;
	}

}
