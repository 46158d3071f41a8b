/*
 * Holds the service-calculation reply that Gson fills from JSON. It carries a success flag, a
 * kilometre flag, a message code and text, the next service's due date and due kilometres, and a
 * nested LastROBillDetails record. Every field has @Expose, so it is read even when Gson is set to
 * skip unannotated fields.
 */
package com.fenlanix.Live.beans.GetNewServiceCalcKmList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNewServiceCalcKmListResponse {

    public boolean getIsSuccessful() {
        return isSuccessful;
    }

    public void setIsSuccessful(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    /**
     * The JSON key is spelled "isSuccessfull", with a double l. If the reply lacks that key, the
     * primitive stays false.
     */
    @Expose
    @SerializedName("isSuccessfull")
    private boolean isSuccessful;

    @Expose
    @SerializedName("ISFlagKM")
    private boolean isFlagKm;

    /**
     * Stays null when the reply has no "LastROBillDetails" object, so callers of
     * getLastROBillDetail must check for null.
     */
    @Expose
    @SerializedName("LastROBillDetails")
    private LastROBillDetails lastROBillDetails = null;

    public boolean isFlagKm() {
        return isFlagKm;
    }

    public LastROBillDetails getLastROBillDetail() {
        return lastROBillDetails;
    }

    public void setLastROBillDetail(LastROBillDetails lastROBillDetails) {
        this.lastROBillDetails = lastROBillDetails;
    }

    @Expose
    @SerializedName("messagecode")
    private String messagecode;

    public void setMessagecode(String messagecode) {
        this.messagecode = messagecode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessagecode() {
        return messagecode;
    }

    public String getMessage() {
        return message;
    }

    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * The due date and due kilometres are kept as raw strings, with no parsing or format check
     * here.
     */
    @Expose
    @SerializedName("NextServiceDueDate")
    private String nextServiceDueDate;
    @Expose
    @SerializedName("NextServiceKmDue")
    private String nextServiceKmDue;

    public String getNextServiceDueDate() {
        return nextServiceDueDate;
    }

    public void setNextServiceDueDate(String nextServiceDueDate) {
        this.nextServiceDueDate = nextServiceDueDate;
    }

    public String getNextServiceKmDue() {
        return nextServiceKmDue;
    }

    public void setNextServiceKmDue(String nextServiceKmDue) {
        this.nextServiceKmDue = nextServiceKmDue;
    }

}
