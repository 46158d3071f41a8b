/*
 * Gson data holder that pairs two platform model-name strings with a list of colour entries and a
 * list of dorravex entries. Getters and setters read and write the fields directly, with no
 * copying or validation.
 */
package com.fenlanix.Live.dom.warningindicators.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds per-platform model names plus the colour and dorravex lists. Every field stays null until
 * set, so callers must null-check both lists before iterating.
 */
public class ArList{

	@SerializedName("andriodModelName")
	private String andriodModelName;

	@SerializedName("colorList")
	private List<ColorList> colorList;

	@SerializedName("iOSModelName")
	private String iOSModelName;

	@SerializedName("dorravexSymbolList")
	private List<DorravexSymbolListItem> dorravexSymbolList;

	public String getAndriodModelName(){
		return andriodModelName;
	}

	public List<ColorList> getColorList(){
		return colorList;
	}

	public String getIOSModelName(){
		return iOSModelName;
	}

	public List<DorravexSymbolListItem> getDorravexSymbolList(){
		return dorravexSymbolList;
	}

	public void setAndriodModelName(String andriodModelName) {
		this.andriodModelName = andriodModelName;
	}

	public void setColorList(List<ColorList> colorList) {
		this.colorList = colorList;
	}

	public void setIOSModelName(String iOSModelName) {
		this.iOSModelName = iOSModelName;
	}

	public void setDorravexSymbolList(List<DorravexSymbolListItem> dorravexSymbolList) {
		this.dorravexSymbolList = dorravexSymbolList;
	}
}
