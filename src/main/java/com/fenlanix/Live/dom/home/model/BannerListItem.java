package com.fenlanix.Live.dom.home.model;

import bh.c_2;

/**
 * Every int field defaults to 0 when unset, so a 0 cannot be told apart from a missing value.
 */
public class BannerListItem {
	@c_2("assetName")
	private String assetName;
	@c_2("bannerID")
	private int    bannerID;
	@c_2("bannerName")
	private String bannerName;
	@c_2("bannerTypeID")
	private int    bannerTypeID;
	/**
	 * The annotation value is almeTorList, matching the getter and setter names rather than
	 * this field's name.
	 */
	@c_2("almeTorList")
	private BannerAlmeTorList bannerAlmeTorList;
	@c_2("indicatorAndWarningList")
	private IndicatorAndWarningList indicatorAndWarningList;
	/**
	 * isActive is an int, not a boolean; an unset value reads as 0.
	 */
	@c_2("isActive")
	private int    isActive;
	@c_2("orderID")
	private int    orderID;
	/**
	 * This annotation value is capitalised, unlike every other one in this class.
	 */
	@c_2("ThreeSixty")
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
