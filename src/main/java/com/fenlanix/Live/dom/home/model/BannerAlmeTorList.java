package com.fenlanix.Live.dom.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the same three IDs as AlmeTorListItem, but subCategorySubID is an int here, so an
 * unset value reads as 0 rather than null.
 */
public class BannerAlmeTorList {
	@SerializedName("categoryID")
	private int categoryID;
	@SerializedName("subCategoryID")
	private int subCategoryID;
	@SerializedName("subCategorySubID")
	private int subCategorySubID;

	/* Getter */
	public int getCategoryID() {
		return categoryID;
	}

	public int getSubCategoryID() {
		return subCategoryID;
	}

	public int getSubCategorySubID() {
		return subCategorySubID;
	}

	// --------------------------------------------------------------------------
	/* Setter */
	public void setCategoryID(int categoryID) {
		this.categoryID = categoryID;
	}

	public void setSubCategoryID(int subCategoryID) {
		this.subCategoryID = subCategoryID;
	}

	public void setSubCategorySubID(int subCategorySubID) {
		this.subCategorySubID = subCategorySubID;
	}

}
