package com.fenlanix.Live.dom.warningindicators.model;

import bh.c_2;

/**
 * Holds one ArList; getArList returns null until it is set.
 */
public class WaringIndicatorResponse{

	@c_2("arList")
	private ArList arList;

    public ArList getArList() {
        return arList;
    }

    public void setArList(ArList arList) {
        this.arList = arList;
    }
}
