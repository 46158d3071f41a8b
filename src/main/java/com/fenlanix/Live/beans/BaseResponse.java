/*
 * Generic envelope for server replies: status flags, a message and a timestamp, plus a payload of
 * type T that Gson reads from the key resonseObject.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    /**
     * These primitive flags default to false when their key is absent. The getters box them, so
     * they never return null, but passing null to a setter throws NullPointerException on
     * unboxing.
     */
    @Expose
    @SerializedName("isSuccessfull")
    private boolean isSuccessful;

    @Expose
    @SerializedName("isUserActive")
    private boolean isUserActive;

    @Expose
    @SerializedName("statusMessage")
    private String statusMessage;

    @Expose
    @SerializedName("serverTimeStamp")
    private String serverTimeStamp;

    /**
     * Gson can build T as a bean only when it is given the full generic type. Otherwise it
     * produces its own map or list objects here.
     */
    @Expose
    @SerializedName("resonseObject")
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
