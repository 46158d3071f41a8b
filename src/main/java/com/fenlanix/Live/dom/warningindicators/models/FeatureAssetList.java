/*
 * Gson data holder for one asset with an id, a name and an order value. Implementing Serializable
 * lets instances be put in a Bundle or Intent, and with no serialVersionUID declared, the JVM
 * derives one from the class shape.
 */
package com.fenlanix.Live.dom.warningindicators.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeatureAssetList implements Serializable{

	@SerializedName("assetId")
	private int assetId;

	@SerializedName("assetName")
	private String assetName;

	@SerializedName("orderID")
	private int orderID;

	public int getAssetId(){
		return assetId;
	}

	public String getAssetName(){
		return assetName;
	}

	public int getOrderID(){
		return orderID;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	public void setAssetName(String assetName) {
		this.assetName = assetName;
	}

	public void setOrderID(int orderID) {
		this.orderID = orderID;
	}
}
