/*
 * Gson-mapped visual-guide entry holding three integer IDs: a category, a subcategory and a
 * further sub-ID. Any of the three keys missing from the JSON leaves that field at 0.
 */
package com.fenlanix.Live.dom.quickhelp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Each getter returns the raw parsed int, so 0 can mean either a real 0 or a key the JSON lacked.
 */
public class AlmeTorListItem{

	@SerializedName("CategoryID")
	private int categoryID;

	@SerializedName("SubCategoryID")
	private int subCategoryID;

	@SerializedName("SubCategorySubID")
	private int subCategorySubID;

	public int getCategoryID(){
		return categoryID;
	}

	public int getSubCategoryID(){
		return subCategoryID;
	}

	public int getSubCategorySubID(){
		return subCategorySubID;
	}

	public void setCategoryID(int categoryID){
		this.categoryID = categoryID;
	}

	public void setSubCategoryID(int subCategoryID){
		this.subCategoryID = subCategoryID;
	}

	public void setSubCategorySubID(int subCategorySubID){
		this.subCategorySubID = subCategorySubID;
	}

}
