/*
 * Holds the Gson-parsed envelope of a server reply whose payload is a list of EVStation records.
 * Alongside the list it carries a status message, success and active-user flags, and a server
 * timestamp. Callers read the parsed stations through getEvStationList.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EVStationDTO {

    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;


    /**
     * Maps the JSON key "resonseObject", spelled exactly as the server sends it. The field starts
     * as an empty list, so a reply without this key gives no stations instead of null.
     */
    @Expose
    @SerializedName("resonseObject")
    private ArrayList<EVStation> resonseObject = new ArrayList<>();




    @Expose
    @SerializedName("isUserActive")
    private Boolean isUserActive;

    @Expose
    @SerializedName("isSuccessfull")
    private Boolean isSuccessfull;

    @Expose
    @SerializedName("serverTimeStamp")
    private String serverTimeStamp;

    /**
     * Returns the stored list itself, so edits made by the caller change this DTO.
     */
    public ArrayList<EVStation> getEvStationList() {
        return resonseObject;
    }

    public String getServerTimeStamp() {
        return serverTimeStamp;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Boolean getSuccessfull() {
        return isSuccessfull;
    }

    public Boolean getUserActive() {
        return isUserActive;
    }

    /**
     * Replaces the whole list with the given reference, and a null argument leaves the getter
     * returning null.
     */
    public void setEvStationList(ArrayList<EVStation> resonseObject) {
        this.resonseObject = resonseObject;
    }

    public void setServerTimeStamp(String serverTimeStamp) {
        this.serverTimeStamp = serverTimeStamp;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setSuccessfull(Boolean successfull) {
        isSuccessfull = successfull;
    }

    public void setUserActive(Boolean userActive) {
        isUserActive = userActive;
    }
}
