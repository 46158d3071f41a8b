/*
 * Holds a reply with a success string, a message and a list of KmListData. It is filled either by
 * Gson through the no-arg constructor or directly through the three-argument constructor.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KmListDTO {

    @Expose
    @SerializedName("IsSuccessful")
    private String isSuccessful;

    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * Unlike the list fields of the other DTOs, this one starts as null. A reply without "kmList",
     * or an object built with the no-arg constructor, leaves getKmList returning null, so callers
     * must check before iterating.
     */
    @Expose
    @SerializedName("kmList")
    private List<KmListData> kmList = null;


    public KmListDTO(){

    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public KmListDTO(String isSuccessful, String message, List<KmListData> kmList) {
        this.isSuccessful = isSuccessful;
        this.message = message;
        this.kmList = kmList;
    }

    public String getIsSuccessful() {
        return isSuccessful;
    }
    public List<KmListData> getKmList() {
        return kmList;
    }

    public String getMessage() {
        return message;
    }



    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public void setKmList(List<KmListData> kmList) {
        this.kmList = kmList;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
