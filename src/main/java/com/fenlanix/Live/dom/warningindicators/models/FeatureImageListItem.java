/*
 * Gson data holder for one image entry: an id, a name, an active-status value and an ordering
 * value, with plain accessors.
 */
package com.fenlanix.Live.dom.warningindicators.models;

import com.google.gson.annotations.SerializedName;

public class FeatureImageListItem{

	@SerializedName("activeStatus")
	private int activeStatus;

	@SerializedName("imageId")
	private int imageId;

	@SerializedName("imageName")
	private String imageName;

	/**
	 * "orderBY" keeps its mixed casing because Gson matches keys exactly. Like activeStatus, it is
	 * an int and reads 0 when the key is absent.
	 */
	@SerializedName("orderBY")
	private int orderBY;

	public int getActiveStatus(){
		return activeStatus;
	}

	public int getImageId(){
		return imageId;
	}

	public String getImageName(){
		return imageName;
	}

	public int getOrderBY(){
		return orderBY;
	}

	public void setActiveStatus(int activeStatus) {
		this.activeStatus = activeStatus;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public void setOrderBY(int orderBY) {
		this.orderBY = orderBY;
	}
}
