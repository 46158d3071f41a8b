/*
 * Uses the same response envelope as the coupon wrapper, but carries a list of CommonMaster
 * entries and lets that list be replaced.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommonMasterDTO {
    /**
     * Declared as List rather than ArrayList, so the setter accepts any List implementation.
     */
    @Expose
    @SerializedName("resonseObject")
    private List<CommonMaster> mCommonMasterArrayList = new ArrayList<>();

    @Expose
    @SerializedName("serverTimeStamp")
    private String serverTimeStamp;

    @Expose
    @SerializedName("statusMessage")
    private String statusMessage;

    /**
     * Null when absent from the JSON; unboxing it then throws NullPointerException, while
     * Boolean.TRUE.equals on it treats null as false.
     */
    @Expose
    @SerializedName("isSuccessfull")
    private Boolean isSuccessfull;

    @Expose
    @SerializedName("isUserActive")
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

    public List<CommonMaster> getmCommonMasterArrayList() {
        return mCommonMasterArrayList;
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
     * Replaces the list reference outright, so a null argument undoes the empty default and
     * getmCommonMasterArrayList then returns null.
     */
    public void setmCommonMasterArrayList(List<CommonMaster> mCommonMasterArrayList) {
        this.mCommonMasterArrayList = mCommonMasterArrayList;
    }
}
