package com.fenlanix.Live.dom.lanvotra.model;

import bh.a_2;
import bh.c_2;

import java.io.Serializable;

/**
 * There is no explicit constructor, so both int IDs start at 0.
 */
public class AlmeTorListItem implements Serializable{
	@a_2
	@c_2("categoryID")
	private int categoryID;
	@a_2
	@c_2("subCategoryID")
	private int subCategoryID;
	/**
	 * Unlike the int fields above, this is an untyped Object with package access; callers must
	 * check its runtime type before use.
	 */
	@a_2
	@c_2("subCategorySubID")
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
