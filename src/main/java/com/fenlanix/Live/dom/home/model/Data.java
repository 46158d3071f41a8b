package com.fenlanix.Live.dom.home.model;

import bh.c_2;

import java.util.List;

public class Data {
	/**
	 * The annotation value is the capitalised BannerList; the list stays null until set.
	 */
	@c_2("BannerList")
	private List<BannerListItem> bannerList;

	// Contructor
	
	public Data() {
		super();
	}

	public List<BannerListItem> getBannerList() {
		return bannerList;
	}

	public void setBannerList(List<BannerListItem> bannerList) {
		this.bannerList = bannerList;
	}
}
