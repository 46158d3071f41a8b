/*
 * Gson root for the home response, holding only the BannerList array in JSON order; when the key
 * is absent the list is null.
 */
package com.fenlanix.Live.dom.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
	@SerializedName("BannerList")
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
