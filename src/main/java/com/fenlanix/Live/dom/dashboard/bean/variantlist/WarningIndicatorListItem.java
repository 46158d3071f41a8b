package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import bh.a_2;
import bh.c_2;

/**
 * One warning indicator asset entry: its version, asset name and total size. The size is a long so
 * large totals do not overflow an int.
 */
public class WarningIndicatorListItem {
	@a_2
	@c_2(value = "TotalSize")
	private long totalSize;
	@a_2
	@c_2(value = "WarningIndicatorAsset")
	private String warningIndicatorAsset;
	@a_2
	@c_2(value = "WarningIndicatorVersion")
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
