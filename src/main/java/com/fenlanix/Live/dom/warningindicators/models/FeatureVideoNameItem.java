/*
 * Gson data holder for one video entry with the same shape as the image entry, holding videoId and
 * videoName in place of the image fields.
 */
package com.fenlanix.Live.dom.warningindicators.models;

import com.google.gson.annotations.SerializedName;

public class FeatureVideoNameItem{

	@SerializedName("activeStatus")
	private int activeStatus;

	@SerializedName("orderBY")
	private int orderBY;

	@SerializedName("videoId")
	private int videoId;

	/**
	 * videoName is the only reference-typed field, so it alone can come back null; the three ints
	 * fall back to 0 when their keys are missing.
	 */
	@SerializedName("videoName")
	private String videoName;

	public int getActiveStatus(){
		return activeStatus;
	}

	public int getOrderBY(){
		return orderBY;
	}

	public int getVideoId(){
		return videoId;
	}

	public String getVideoName(){
		return videoName;
	}

	public void setActiveStatus(int activeStatus) {
		this.activeStatus = activeStatus;
	}

	public void setOrderBY(int orderBY) {
		this.orderBY = orderBY;
	}

	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}
}
