package com.fenlanix.Live.dom.warningindicators.models;

import bh.c_2;

/**
 * Top-level wrapper around a single ArList. getArList returns null until it is set.
 */
public class WarningIndicatorResponse {

    @c_2("arList")
    private ArList arList;

    public ArList getArList() {
        return arList;
    }

    public void setArList(ArList arList) {
        this.arList = arList;
    }
}
