/*
 * Top-level Gson wrapper whose single "arList" key holds the ArList payload, which stays null when
 * the key is absent.
 */
package com.fenlanix.Live.dom.warningindicators.models;

import com.google.gson.annotations.SerializedName;

public class WarningIndicatorResponse {

    @SerializedName("arList")
    private ArList arList;

    public ArList getArList() {
        return arList;
    }

    public void setArList(ArList arList) {
        this.arList = arList;
    }
}
