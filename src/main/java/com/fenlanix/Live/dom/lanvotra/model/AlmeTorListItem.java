/*
 * Serializable Gson model for one category, subcategory and sub-subcategory ID triple; @Expose
 * matters only when Gson is built to require it.
 */
package com.fenlanix.Live.dom.lanvotra.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlmeTorListItem implements Serializable{
	@Expose
	@SerializedName("categoryID")
	private int categoryID;
	@Expose
	@SerializedName("subCategoryID")
	private int subCategoryID;
	/**
	 * As an Object this field is null when absent, and Gson stores a JSON number such as 5 as the
	 * Double 5.0, so readers must check its type.
	 */
	@Expose
	@SerializedName("subCategorySubID")
	Object subCategorySubID;

	// --------------------------------------------------------------------------
	/* Getter */
	public int getCategoryID() {
		return categoryID;
	}

	public int getSubCategoryID() {
		return subCategoryID;
	}

	public Object getSubCategorySubID() {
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

	public void setSubCategorySubID(Object subCategorySubID) {
		this.subCategorySubID = subCategorySubID;
	}
}
