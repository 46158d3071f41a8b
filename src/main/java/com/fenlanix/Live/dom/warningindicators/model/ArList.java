/*
 * Holds one arList JSON object: a color list, model names for Android and iOS, and the list of
 * symbol items whose categories nest deeper. None of its fields carries @Expose, so a Gson set to
 * exclude unexposed fields would leave all four null.
 */
package com.fenlanix.Live.dom.warningindicators.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArList{

	@SerializedName("colorList")
	private List<ColorListItem> colorList;

	@SerializedName("androidModelName")
	private String androidModelName;

	@SerializedName("iOSModelName")
	private String iOSModelName;

	@SerializedName("dorravexSymbolList")
	private List<DorravexSymbolListItem> dorravexSymbolList;

	public String getAndroidModelName(){
		return androidModelName;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits through it change this object; it is
	 * null when the key was absent.
	 */
	public List<ColorListItem> getColorList(){
		return colorList;
	}

	public String getIOSModelName(){
		return iOSModelName;
	}

	public List<DorravexSymbolListItem> getDorravexSymbolList(){
		return dorravexSymbolList;
	}

    public void setAndroidModelName(String androidModelName) {
        this.androidModelName = androidModelName;
    }

    public void setColorList(List<ColorListItem> colorList) {
        this.colorList = colorList;
    }

    public void setIOSModelName(String iOSModelName) {
        this.iOSModelName = iOSModelName;
    }

    public void setDorravexSymbolList(List<DorravexSymbolListItem> dorravexSymbolList) {
        this.dorravexSymbolList = dorravexSymbolList;
    }
}
