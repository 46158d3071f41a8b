package com.fenlanix.Live.dom.home.model;

import bh.c_2;

/**
 * Despite its name, this holds a single featureID, not a list.
 */
public class IndicatorAndWarningList {
	@c_2("featureID")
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
