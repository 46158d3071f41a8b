/*
 * Wraps a coupon response: a list of CarCoupon under the resonseObject key, with a timestamp, a
 * status message and two success flags from the same payload.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarCouponDTO {

    /**
     * Starts as an empty list, so when the object is built through the default constructor and the
     * key is absent, callers get an empty list rather than null. There is no setter, and the
     * getter returns this list itself, so changes made through it persist here.
     */
    @Expose
    @SerializedName("resonseObject")
    private ArrayList<CarCoupon> carCouponList = new ArrayList<>();

    @Expose
    @SerializedName("serverTimeStamp")
    private String serverTimeStamp;

    @Expose
    @SerializedName("statusMessage")
    private String statusMessage;

    /**
     * The boxed Boolean stays null when the key is absent, so unboxing it in a condition throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("isSuccessfull")
    private Boolean isSuccessfull;

    @Expose
    @SerializedName("isUserActive")
    private Boolean isUserActive;

    public ArrayList<CarCoupon> getCarCouponList() {
        return carCouponList;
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
