/*
 * Holds one featureID with the same key and int type as IndicatorAndWarningList; a missing key
 * reads as 0.
 */
package com.fenlanix.Live.dom.lanvotra.model;

import com.google.gson.annotations.SerializedName;

public class WarningAndIndicatorItem
{

	@SerializedName("featureID")
	private int featureID;

	/* Getter */
	public int getFeatureID() {
		return featureID;
	}

	/* Setter */
	public void setFeatureID(int featureID) {
		this.featureID = featureID;
	}

}
