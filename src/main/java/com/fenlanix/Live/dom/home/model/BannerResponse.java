package com.fenlanix.Live.dom.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * A vehicle's Banner.json, as downloaded with its content: {"Data": {"BannerList": [...]}}.
 */
public class BannerResponse {
	@SerializedName("Data")
	private Data data;

	public Data getData() {
		return data;
	}
}
