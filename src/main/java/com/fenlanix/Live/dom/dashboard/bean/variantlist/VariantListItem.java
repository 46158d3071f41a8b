/*
 * Gson bean for one variant in a vehicle's VariantList. It holds the variant's identity, display
 * name, image and order, its total size, and the variant's own asset lists for AlmeTor and warning
 * indicators. It also carries an isSelected flag that the UI sets and reads through setSelected
 * and isSelected.
 */
package com.fenlanix.Live.dom.dashboard.bean.variantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VariantListItem {

	@SerializedName(value = "VariantID")
	private String VariantID;

	@SerializedName(value = "IsActive")
	private int isActive;

	@SerializedName(value = "VariantDisplayOrder")
	private int variantDisplayOrder;

	@SerializedName(value = "VariantImageURL")
	private String variantImageURL;

	@SerializedName(value = "VariantName")
	private String variantName;

	/**
	 * A long, so a total of 3000000000, which is over the int limit, still fits.
	 */
	@SerializedName(value = "VariantTotalSize")
	private long variantTotalSize;
	@SerializedName(value = "VgExtIntList")
	private List<Object> vgExtIntList;

	@SerializedName(value = "AlmeTorList")
	private List<AlmeTorListItem> almeTorList;

	@SerializedName(value = "WarningIndicatorList")
	private List<WarningIndicatorListItem> warningIndicatorList;

	/**
	 * This field has no SerializedName, so Gson reads and writes it under the key isSelected, and
	 * a response without that key leaves it false.
	 */
	@Expose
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

	public List<Object> getVgExtIntList() {
		return vgExtIntList;
	}

	/**
	 * Returns the list Gson built, so changes made through it show in this object.
	 */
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
