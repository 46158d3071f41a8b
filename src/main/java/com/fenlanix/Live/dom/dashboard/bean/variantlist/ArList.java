/*
 * Gson bean for one entry of a vehicle's ArList, holding its version, asset string and total size.
 */
package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArList {

	@Expose
	@SerializedName(value = "ArVersion")
	private int ArVersion;

	@Expose
	@SerializedName(value = "ArVersionAsset")
	private String ArVersionAsset;

	@Expose
	@SerializedName(value = "TotalSize")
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
