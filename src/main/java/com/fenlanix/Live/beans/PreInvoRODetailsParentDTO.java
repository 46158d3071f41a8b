/*
 * Outer envelope of a pre-invoice response: status strings, dealer and AO names, and the
 * PreInvoRODetails object read from the "RODetails" key. Gson fills all six fields; aoName and
 * dealerName have getters only, so they keep whatever the JSON held.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreInvoRODetailsParentDTO {

    public String getAOName() {
        return aoName;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getIsSubAccountID() {
        return isSubAccountID;
    }

    /**
     * IsSuccessful is a String rather than a Boolean, so callers compare its text instead of
     * testing a flag.
     */
    public String getIsSuccessful() {
        return isSuccessful;
    }

    public String getMessageCode() {
        return messageCode;
    }

    /**
     * Null when the response lacks RODetails, so check before reading its fields.
     */
    public PreInvoRODetails getRODetails() {
        return rODetails;
    }

    public void setIsSubAccountID(String isSubAccountID) {
        this.isSubAccountID = isSubAccountID;
    }

    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setRODetails(PreInvoRODetails rODetails) {
        this.rODetails = rODetails;
    }

    @SerializedName("AOName")
    @Expose
    private String aoName;
    @SerializedName("DealerName")
    @Expose
    private String dealerName;
    @SerializedName("IsSubAccountID")
    @Expose
    private String isSubAccountID;
    @SerializedName("IsSuccessful")
    @Expose
    private String isSuccessful;
    @SerializedName("MessageCode")
    @Expose
    private String messageCode;
    @SerializedName("RODetails")
    @Expose
    private PreInvoRODetails rODetails;

}
