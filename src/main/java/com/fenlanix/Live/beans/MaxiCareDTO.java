/*
 * Wraps a product list response: a success flag, a message, a message code, and the MacixareDetail
 * entries that Gson fills from the MacixareDetails key.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MaxiCareDTO {

@Expose
@SerializedName("IsSuccessful")
private String isSuccessful;
@Expose
@SerializedName("message")
private String message;
@Expose
@SerializedName("messagecode")
private String messagecode;
/**
 * Starts as an empty list, so when Gson builds the object through the no-argument constructor and
 * the key is missing, callers get an empty list rather than null.
 */
@Expose
@SerializedName("MacixareDetails")
private List<MacixareDetail> macixareDetails = new ArrayList<>();

    /**
     * Replaces the default list with the reference given, which may be null; the list is stored as
     * passed, not copied.
     */
    public MaxiCareDTO(String isSuccessful, String message, String messagecode, List<MacixareDetail> macixareDetails) {
        this.isSuccessful = isSuccessful;
        this.message = message;
        this.messagecode = messagecode;
        this.macixareDetails = macixareDetails;
    }

    public MaxiCareDTO() {

    }

    public String getIsSuccessful() {
        return isSuccessful;
    }

    public List<MacixareDetail> getMacixareDetails() {
        return macixareDetails;
    }

    public String getMessage() {
        return message;
    }

    public String getMessagecode() {
        return messagecode;
    }

    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public void setMacixareDetails(List<MacixareDetail> macixareDetails) {
        this.macixareDetails = macixareDetails;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessagecode(String messagecode) {
        this.messagecode = messagecode;
    }
}
