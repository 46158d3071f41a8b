package com.fenlanix.Live.dom.dashboard.bean.variantlist;

/**
 * One file queued for download: its address and its type (1 and 2 name the archive kinds, see
 * the startDownload methods).
 */
public class UrlData {

	private String url;

	private int urlType;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getUrlType() {
		return urlType;
	}

	public void setUrlType(int urlType) {
		this.urlType = urlType;
	}
}
