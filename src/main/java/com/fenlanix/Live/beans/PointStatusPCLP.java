/*
 * Gson target for a status response: two Boolean flags, a message, a server timestamp string and a
 * list of PointStatusPCLPMaster records read from the key "resonseObject". With no declared
 * constructor the implicit one runs, so the list starts empty rather than null.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PointStatusPCLP {


    /**
     * Boolean wrappers stay null when their key is absent, so unboxing getSuccessfull or
     * getUserActive in a condition then throws NullPointerException.
     */
    @SerializedName("isSuccessfull")
    @Expose
    private Boolean isSuccessfull;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;

    @SerializedName("serverTimeStamp")
    @Expose
    private String serverTimeStamp;
    @SerializedName("isUserActive")
    @Expose
    private Boolean isUserActive;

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

    public List<PointStatusPCLPMaster> getmPointStatusPCLPMasterArrayList() {
        return mPointStatusPCLPMasterArrayList;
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

    public void setmPointStatusPCLPMasterArrayList(List<PointStatusPCLPMaster> mPointStatusPCLPMasterArrayList) {
        this.mPointStatusPCLPMasterArrayList = mPointStatusPCLPMasterArrayList;
    }

    /**
     * The key is matched letter for letter, so a response spelling it any other way leaves this
     * list at its empty default.
     */
    @SerializedName("resonseObject")
    @Expose
    private List<PointStatusPCLPMaster> mPointStatusPCLPMasterArrayList = new ArrayList<PointStatusPCLPMaster>();


}
