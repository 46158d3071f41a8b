package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

import java.util.ArrayList;
import java.util.List;

public class CommonMasterDTO {
    /**
     * Starts as an empty list, but setmCommonMasterArrayList can swap in any list, null included,
     * so a caller must not assume the getter never returns null.
     */
    @a_2
    @c_2("resonseObject")
    private List<CommonMaster> mCommonMasterArrayList = new ArrayList<>();

    @a_2
    @c_2("serverTimeStamp")
    private String serverTimeStamp;

    @a_2
    @c_2("statusMessage")
    private String statusMessage;

    /**
     * Boxed Boolean: this is null until set, and unboxing it in a condition throws.
     */
    @a_2
    @c_2("isSuccessfull")
    private Boolean isSuccessfull;

    @a_2
    @c_2("isUserActive")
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

    public void setmCommonMasterArrayList(List<CommonMaster> mCommonMasterArrayList) {
        this.mCommonMasterArrayList = mCommonMasterArrayList;
    }
}
