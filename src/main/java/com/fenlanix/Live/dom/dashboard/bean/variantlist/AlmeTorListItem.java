/*
 * Gson bean for one AlmeTor entry in a variant's AlmeTorList, holding the asset string, its
 * version and the total size.
 */
package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlmeTorListItem {
	@Expose
	@SerializedName(value = "TotalSize")
	private long totalSize;
	@Expose
	@SerializedName(value = "AlmeTorAsset")
	private String almeTorAsset;
	@Expose
	@SerializedName(value = "AlmeTorVersion")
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
