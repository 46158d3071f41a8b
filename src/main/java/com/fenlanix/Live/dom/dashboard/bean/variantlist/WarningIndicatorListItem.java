/*
 * Gson bean for one entry in a variant's WarningIndicatorList, holding the asset string, its
 * version and its total size from the annotated JSON keys.
 */
package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WarningIndicatorListItem {
	@Expose
	@SerializedName(value = "TotalSize")
	private long totalSize;
	@Expose
	@SerializedName(value = "WarningIndicatorAsset")
	private String warningIndicatorAsset;
	@Expose
	@SerializedName(value = "WarningIndicatorVersion")
	private int warningIndicatorVersion;

	public long getTotalSize() {
		return totalSize;
	}

	public String getWarningIndicatorAsset() {
		return warningIndicatorAsset;
	}

	public int getWarningIndicatorVersion() {
		return warningIndicatorVersion;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public void setWarningIndicatorAsset(String warningIndicatorAsset) {
		this.warningIndicatorAsset = warningIndicatorAsset;
	}

	public void setWarningIndicatorVersion(int warningIndicatorVersion) {
		this.warningIndicatorVersion = warningIndicatorVersion;
	}
	

}
