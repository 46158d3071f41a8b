/*
 * Maps one banner entry of the home payload through Gson, keyed by the @SerializedName values,
 * with three nested objects: BannerAlmeTorList, IndicatorAndWarningList and ThreeSixty. Each
 * nested object stays null when its key is absent, and each int field falls back to 0.
 */
package com.fenlanix.Live.dom.home.model;

import com.google.gson.annotations.SerializedName;

public class BannerListItem {
	@SerializedName("assetName")
	private String assetName;
	@SerializedName("bannerID")
	private int    bannerID;
	@SerializedName("bannerName")
	private String bannerName;
	@SerializedName("bannerTypeID")
	private int    bannerTypeID;
	/**
	 * The annotation value is almeTorList, matching the getter and setter names rather than
	 * this field's name.
	 */
	@SerializedName("almeTorList")
	private BannerAlmeTorList bannerAlmeTorList;
	@SerializedName("indicatorAndWarningList")
	private IndicatorAndWarningList indicatorAndWarningList;
	/**
	 * Held as an int, not a boolean, so callers compare it against numbers; a missing key reads as
	 * 0.
	 */
	@SerializedName("isActive")
	private int    isActive;
	/**
	 * orderID is only stored here; Data's list keeps the JSON order, and nothing in this class
	 * sorts by this value.
	 */
	@SerializedName("orderID")
	private int    orderID;
	/**
	 * Gson matches keys case-sensitively, so the payload must spell this key ThreeSixty with
	 * capitals, unlike every other key in this class.
	 */
	@SerializedName("ThreeSixty")
	private ThreeSixty threeSixty;

	 //Contructor
	public BannerListItem() {
		super();
	}

	 // Getter
	public String getAssetName() {
		return assetName;
	}

	public int getBannerID() {
		return bannerID;
	}

	public String getBannerName() {
		return bannerName;
	}

	public int getBannerTypeID() {
		return bannerTypeID;
	}

	public IndicatorAndWarningList getIndicatorAndWarningList() {
		return indicatorAndWarningList;
	}

	public int getIsActive() {
		return isActive;
	}

	public int getOrderID() {
		return orderID;
	}

	public ThreeSixty getThreeSixty() {
		return threeSixty;
	}

	public BannerAlmeTorList getAlmeTorList()
	{
		return bannerAlmeTorList;
	}

	// Setter
	public void setAssetName(String assetName) {
		this.assetName = assetName;
	}

	public void setBannerID(int bannerID) {
		this.bannerID = bannerID;
	}

	public void setBannerName(String bannerName) {
		this.bannerName = bannerName;
	}

	public void setBannerTypeID(int bannerTypeID) {
		this.bannerTypeID = bannerTypeID;
	}

	public void setIndicatorAndWarningList(IndicatorAndWarningList indicatorAndWarningList) {
		this.indicatorAndWarningList = indicatorAndWarningList;
	}

	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	public void setOrderID(int orderID) {
		this.orderID = orderID;
	}

	public void setThreeSixty(ThreeSixty threeSixty) {
		this.threeSixty = threeSixty;
	}

	public void setAlmeTorList(BannerAlmeTorList bannerAlmeTorList)
	{
		this.bannerAlmeTorList = bannerAlmeTorList;
	}
}
