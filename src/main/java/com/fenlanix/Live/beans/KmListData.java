package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the km list reply (KmListDTO): the service milestone in km.
 */
public class KmListData {

    @Expose
    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }
}
