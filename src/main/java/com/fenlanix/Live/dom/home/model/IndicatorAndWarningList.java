/*
 * Holds a single featureID that Gson reads from a banner's indicatorAndWarningList object; when
 * absent it reads 0.
 */
package com.fenlanix.Live.dom.home.model;

import com.google.gson.annotations.SerializedName;

public class IndicatorAndWarningList {
	@SerializedName("featureID")
	private int featureID;

	//  Getter
	public int getFeatureID() {
		return featureID;
	}

	//  Setter
	public void setFeatureID(int featureID) {
		this.featureID = featureID;
	}
}
