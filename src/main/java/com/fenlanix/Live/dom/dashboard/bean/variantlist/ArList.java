package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import bh.a_2;
import bh.c_2;

/**
 * One AR entry: a version number, its asset name and a total size. The size is held as a long.
 */
public class ArList {

	@a_2
	@c_2(value = "ArVersion")
	private int ArVersion;

	@a_2
	@c_2(value = "ArVersionAsset")
	private String ArVersionAsset;

	@a_2
	@c_2(value = "TotalSize")
	private long TotalSize;

	public int getArVersion() {
		return ArVersion;
	}

	public String getArVersionAsset() {
		return ArVersionAsset;
	}

	public long getTotalSize() {
		return TotalSize;
	}

	public void setArVersion(int ArVersion) {
		this.ArVersion = ArVersion;
	}

	public void setArVersionAsset(String ArVersionAsset) {
		this.ArVersionAsset = ArVersionAsset;
	}

	public void setTotalSize(long TotalSize) {
		this.TotalSize = TotalSize;
	}

}
