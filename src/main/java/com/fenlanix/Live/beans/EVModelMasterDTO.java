/*
 * Holds one Gson-parsed server reply whose payload is a list of EVModelMaster entries. The reply
 * also carries a status message, success and active-user flags, and a server timestamp. Gson fills
 * the fields by their serialized names, and callers read them through the getters.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EVModelMasterDTO {


    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;

    /**
     * The JSON key string must match the server's key exactly. The initializer gives an empty list
     * when the key is absent from the reply, but an explicit JSON null still leaves the field
     * null.
     */
    @Expose
    @SerializedName("resonseObject")
    private List<EVModelMaster> resonseObject = new ArrayList<>();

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
     * Returns the held list itself rather than a copy, so changes made by a caller show up in this
     * object. No setter exists for the list.
     */
    public List<EVModelMaster> getEVModelMasterArrayList() {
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
