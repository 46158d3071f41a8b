/*
 * Wraps a server reply around a list of fuel records. Status flags, a message and a timestamp sit
 * beside the records, which Gson reads from the key resonseObject.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddFuelRecordDTO {
    /**
     * This is a boxed Boolean, so it stays null when the key is missing instead of defaulting to
     * false. Check it for null before unboxing.
     */
    @Expose
    @SerializedName("isSuccessfull")
    private Boolean isSuccessfull;
    @Expose
    @SerializedName("isUserActive")
    private Boolean isUserActive;
    @Expose
    @SerializedName("serverTimeStamp")
    private String serverTimeStamp;
    @Expose
    @SerializedName("statusMessage")
    private String statusMessage;
    /**
     * Starts as an empty list. Gson runs this initializer through the implicit no-arg constructor,
     * so a reply with no resonseObject key leaves an empty list, not null. An explicit JSON null
     * or a setter call can still make it null.
     */
    @Expose
    @SerializedName("resonseObject")
    private List<AddFuelRecord> mAddFuelRecordArrayList = new ArrayList<AddFuelRecord>();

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

    public Boolean getSuccessfull() {
        return isSuccessfull;
    }

    public void setSuccessfull(Boolean successfull) {
        isSuccessfull = successfull;
    }

    public Boolean getUserActive() {
        return isUserActive;
    }

    public void setUserActive(Boolean userActive) {
        isUserActive = userActive;
    }

    public List<AddFuelRecord> getmAddFuelRecordArrayList() {
        return mAddFuelRecordArrayList;
    }

    public void setmAddFuelRecordArrayList(List<AddFuelRecord> mAddFuelRecordArrayList) {
        this.mAddFuelRecordArrayList = mAddFuelRecordArrayList;
    }
}
