package com.fenlanix.Live.dom.lanvotra.model;

import bh.c_2;

public class WarningAndIndicatorItem
{

	/**
	 * This is an int, so an unset featureID reads as 0.
	 */
	@c_2("featureID")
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
