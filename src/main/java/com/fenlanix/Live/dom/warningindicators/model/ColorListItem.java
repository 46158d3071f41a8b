/*
 * Describes one color entry from ArList.colorList, read from capitalized JSON keys such as
 * "ColorName" and "HexaColor". Its int fields default to 0 when their key is absent, so a 0 in
 * status, displayOrder or colorPK can't be told apart from a missing value.
 */
package com.fenlanix.Live.dom.warningindicators.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorListItem{

	@Expose
	@SerializedName("ColorName")
	private String colorName;

	@Expose
	@SerializedName("Description")
	private String description;

	@Expose
	@SerializedName("DisplayOrder")
	private int displayOrder;

	@Expose
	@SerializedName("HexaColor")
	private String hexaColor;

	@Expose
	@SerializedName("Status")
	private int status;

	/**
	 * Uses the same "ColorPK" key as DorravexSymbolListItem.colorPK.
	 */
	@Expose
	@SerializedName("ColorPK")
	private int colorPK;

    private Long AutoID;
    @Expose
    private String VariantID;
    @Expose
    private String VehicleID;

    public Long getAutoID() {
        return AutoID;
    }

    public String getColorName(){
		return colorName;
	}

	public int getColorPK() {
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

    public void setAutoID(Long autoID) {
        AutoID = autoID;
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

    public String getVariantID() {
        return VariantID;
    }

    public String getVehicleID() {
        return VehicleID;
    }

    public void setVariantID(String variantID) {
        VariantID = variantID;
    }

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }
}
