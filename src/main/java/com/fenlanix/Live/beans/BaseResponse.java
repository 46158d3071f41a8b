package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

/**
 * Generic response wrapper; T is the payload type held in data.
 */
public class BaseResponse<T> {

    /**
     * Primitive flags default to false and are boxed on read, so getUserActive and isSuccessful
     * never return null. Passing null to their setters throws NullPointerException during
     * unboxing.
     */
    @a_2
    @c_2("isSuccessfull")
    private boolean isSuccessful;

    @a_2
    @c_2("isUserActive")
    private boolean isUserActive;

    @a_2
    @c_2("statusMessage")
    private String statusMessage;

    @a_2
    @c_2("serverTimeStamp")
    private String serverTimeStamp;

    @a_2
    @c_2("resonseObject")
    private T data;


    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getServerTimeStamp() {
        return serverTimeStamp;
    }

    public void setServerTimeStamp(String serverTimeStamp) {
        this.serverTimeStamp = serverTimeStamp;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }


    public Boolean getUserActive() {
        return isUserActive;
    }

    public void setUserActive(Boolean userActive) {
        isUserActive = userActive;
    }

    public Boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(Boolean successful) {
        isSuccessful = successful;
    }
}
