/*
 * Top-level Gson wrapper: the JSON key "arList" fills the one ArList that carries the whole model
 * tree.
 */
package com.fenlanix.Live.dom.warningindicators.model;

import com.google.gson.annotations.SerializedName;

public class WaringIndicatorResponse{

	@SerializedName("arList")
	private ArList arList;

    public ArList getArList() {
        return arList;
    }

    public void setArList(ArList arList) {
        this.arList = arList;
    }
}
