/*
 * Gson data holder for one colour entry: a name, an integer key, a description, a display order, a
 * hexaColor string and a status, each with a plain getter and setter.
 */
package com.fenlanix.Live.dom.warningindicators.models;

import com.google.gson.annotations.SerializedName;

public class ColorList{

	@SerializedName("ColorName")
	private String colorName;

	/**
	 * colorPK and the other int fields are primitives, so they read 0 rather than null when the
	 * JSON omits them, and a stored 0 can't be told apart from a missing key.
	 */
	@SerializedName("ColorPK")
	private int colorPK;

	@SerializedName("Description")
	private String description;

	@SerializedName("DisplayOrder")
	private int displayOrder;

	@SerializedName("HexaColor")
	private String hexaColor;

	@SerializedName("Status")
	private int status;

	public String getColorName(){
		return colorName;
	}

	public int getColorPK(){
		return colorPK;
	}

	public String getDescription(){
		return description;
	}

	public int getDisplayOrder(){
		return displayOrder;
	}

	public String getHexaColor(){
		return hexaColor;
	}

	public int getStatus(){
		return status;
	}

	public void setColorName(String colorName) {
		this.colorName = colorName;
	}

	public void setColorPK(int colorPK) {
		this.colorPK = colorPK;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public void setHexaColor(String hexaColor) {
		this.hexaColor = hexaColor;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
