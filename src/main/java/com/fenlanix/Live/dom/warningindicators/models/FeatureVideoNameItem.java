package com.fenlanix.Live.dom.warningindicators.models;

import bh.c_2;

/**
 * One video entry, shaped like FeatureImageListItem. Its int fields read 0 until set, and
 * videoName stays null.
 */
public class FeatureVideoNameItem{

	@c_2("activeStatus")
	private int activeStatus;

	@c_2("orderBY")
	private int orderBY;

	@c_2("videoId")
	private int videoId;

	@c_2("videoName")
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
