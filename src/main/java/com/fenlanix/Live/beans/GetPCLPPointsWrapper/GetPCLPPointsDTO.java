/*
 * Top-level reply for the loyalty-points call, filled by Gson. It holds the points data object, a
 * server time stamp, a status message, and two Boolean flags for success and user activity.
 */
package com.fenlanix.Live.beans.GetPCLPPointsWrapper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPCLPPointsDTO {

    /**
     * The key is spelled "resonseObject". With no setter, only parsing fills this field, and it
     * stays null when the key is absent.
     */
    @Expose
    @SerializedName("resonseObject")
    private PCLPPointsData pclpPointsData = null;

    @Expose
    @SerializedName("serverTimeStamp")
    private String serverTimeStamp;

    @Expose
    @SerializedName("statusMessage")
    private String statusMessage;

    /**
     * This is a boxed Boolean, so a missing key leaves it null, and unboxing the getter's result
     * then throws NullPointerException.
     */
    @Expose
    @SerializedName("isSuccessfull")
    private Boolean isSuccessfull;

    @Expose
    @SerializedName("isUserActive")
    private Boolean isUserActive;


    public PCLPPointsData getPclpPointsData(){
        return pclpPointsData;
    }

    public String getServerTimeStamp(){
        return serverTimeStamp;
    }

    public Boolean getSuccessfull(){
        return isSuccessfull;
    }

    public String getStatusMessage(){
        return statusMessage;
    }
    public Boolean getUserActive(){
        return isUserActive;
    }

    public void setServerTimeStamp(String serverTimeStamp){
        this.serverTimeStamp = serverTimeStamp;
    }

    public void setStatusMessage(String statusMessage){
        this.statusMessage = statusMessage;
    }

    public void setSuccessfull(Boolean successfull){
        this.isSuccessfull = successfull;
    }

    public void setUserActive(Boolean userActive){
        this.isUserActive = userActive;
    }
}
