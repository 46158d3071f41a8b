package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import bh.a_2;
import bh.c_2;

/**
 * One visual guide asset entry: its version, asset name and total size as a long. The same shape
 * is used for warning indicators.
 */
public class AlmeTorListItem {
	@a_2
	@c_2(value = "TotalSize")
	private long totalSize;
	@a_2
	@c_2(value = "AlmeTorAsset")
	private String almeTorAsset;
	@a_2
	@c_2(value = "AlmeTorVersion")
	private int almeTorVersion;

	public long getTotalSize() {
		return totalSize;
	}

	public String getAlmeTorAsset() {
		return almeTorAsset;
	}

	public int getAlmeTorVersion() {
		return almeTorVersion;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public void setAlmeTorAsset(String almeTorAsset) {
		this.almeTorAsset = almeTorAsset;
	}

	public void setAlmeTorVersion(int almeTorVersion) {
		this.almeTorVersion = almeTorVersion;
	}
	

}
