package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import bh.a_2;
import bh.c_2;

import java.util.List;

/**
 * One variant of a vehicle with its asset lists. IsActive is an int, not a boolean. Lists stay
 * null until set.
 */
public class VariantListItem {

	@c_2(value = "VariantID")
	private String VariantID;

	@c_2(value = "IsActive")
	private int isActive;

	@c_2(value = "VariantDisplayOrder")
	private int variantDisplayOrder;

	@c_2(value = "VariantImageURL")
	private String variantImageURL;

	@c_2(value = "VariantName")
	private String variantName;

	@c_2(value = "VariantTotalSize")
	private long variantTotalSize;
	/**
	 * Elements are untyped Objects, so callers must check types before casting.
	 */
	@c_2(value = "VgExtIntList")
	private List<Object> vgExtIntList;

	@c_2(value = "AlmeTorList")
	private List<AlmeTorListItem> almeTorList;

	@c_2(value = "WarningIndicatorList")
	private List<WarningIndicatorListItem> warningIndicatorList;

	/**
	 * The only field here without a named key. It changes only through setSelected.
	 */
	@a_2
	private boolean isSelected;

	public int getIsActive() {
		return isActive;
	}

	public int getVariantDisplayOrder() {
		return variantDisplayOrder;
	}

	public String getVariantID() {
		return VariantID;
	}

	public String getVariantImageURL() {
		return variantImageURL;
	}

	public String getVariantName() {
		return variantName;
	}

	public long getVariantTotalSize() {
		return variantTotalSize;
	}

	/**
	 * Getters return the stored lists themselves, so changes made by a caller show up in this
	 * item.
	 */
	public List<Object> getVgExtIntList() {
		return vgExtIntList;
	}

	public List<AlmeTorListItem> getAlmeTorList() {
		return almeTorList;
	}

	public List<WarningIndicatorListItem> getWarningIndicatorList() {
		return warningIndicatorList;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setVariantDisplayOrder(int variantDisplayOrder) {
		this.variantDisplayOrder = variantDisplayOrder;
	}

	public void setVariantID(String VariantID) {
		this.VariantID = VariantID;
	}

	public void setVariantImageURL(String variantImageURL) {
		this.variantImageURL = variantImageURL;
	}

	public void setVariantName(String variantName) {
		this.variantName = variantName;
	}

	public void setVariantTotalSize(long variantTotalSize) {
		this.variantTotalSize = variantTotalSize;
	}

	public void setVgExtIntList(List<Object> vgExtIntList) {
		this.vgExtIntList = vgExtIntList;
	}

	public void setAlmeTorList(List<AlmeTorListItem> almeTorList) {
		this.almeTorList = almeTorList;
	}

	public void setWarningIndicatorList(List<WarningIndicatorListItem> warningIndicatorList) {
		this.warningIndicatorList = warningIndicatorList;
	}

}
