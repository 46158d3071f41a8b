/*
 * Holds the Gson-parsed reply for a list of GenderPCLPMaster entries. The reply also carries the
 * usual status message, success and active-user flags, and server timestamp. Callers read or
 * replace the list through the m-prefixed getter and setter.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GenderPCLP {

    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;

    /**
     * The JSON key is "resonseObject" while the Java field has a different name; only the
     * serialized name has to match the server. The empty-list default covers a missing key but not
     * an explicit null.
     */
    @Expose
    @SerializedName("resonseObject")
    private List<GenderPCLPMaster> mGenderPCLPMasterArrayList = new ArrayList<>();

    @Expose
    @SerializedName("isUserActive")
    private Boolean isUserActive;

    @Expose
    @SerializedName("isSuccessfull")
    private Boolean isSuccessfull;

    @Expose
    @SerializedName("serverTimeStamp")
    private String serverTimeStamp;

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
     * Returns the stored list itself, not a copy.
     */
    public List<GenderPCLPMaster> getmGenderPCLPMasterArrayList() {
        return mGenderPCLPMasterArrayList;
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

    /**
     * Replaces the list reference outright, and null is accepted and stored as is.
     */
    public void setmGenderPCLPMasterArrayList(List<GenderPCLPMaster> mGenderPCLPMasterArrayList) {
        this.mGenderPCLPMasterArrayList = mGenderPCLPMasterArrayList;
    }
}
