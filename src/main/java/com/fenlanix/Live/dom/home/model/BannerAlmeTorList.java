package com.fenlanix.Live.dom.home.model;

import bh.c_2;

/**
 * Holds the same three IDs as AlmeTorListItem, but subCategorySubID is an int here, so an
 * unset value reads as 0 rather than null.
 */
public class BannerAlmeTorList {
	@c_2("categoryID")
	private int categoryID;
	@c_2("subCategoryID")
	private int subCategoryID;
	@c_2("subCategorySubID")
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
