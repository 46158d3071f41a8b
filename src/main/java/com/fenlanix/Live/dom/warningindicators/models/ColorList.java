package com.fenlanix.Live.dom.warningindicators.models;

import bh.c_2;

/**
 * One colour entry. Its tags are capitalised ("ColorPK", "HexaColor"), unlike the camelCase tags
 * of the sibling models.
 */
public class ColorList{

	@c_2("ColorName")
	private String colorName;

	/**
	 * Int fields read 0 until set, so a colorPK of 0 cannot be told apart from an unset one.
	 */
	@c_2("ColorPK")
	private int colorPK;

	@c_2("Description")
	private String description;

	@c_2("DisplayOrder")
	private int displayOrder;

	@c_2("HexaColor")
	private String hexaColor;

	@c_2("Status")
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
