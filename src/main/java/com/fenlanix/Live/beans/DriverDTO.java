/*
 * Maps one server response about a driver assignment, which Gson fills from JSON, including a
 * nested DriverDetails object. StatusCode, StatusMessage and UpdatedRecord are typed Object, so
 * Gson picks a generic type for whatever value arrives: Double for numbers, String for text,
 * LinkedTreeMap for objects, ArrayList for arrays and null for null. Callers must check the
 * runtime type before casting these three. IsSuccessful is text, not a boolean.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDTO {

    @Expose
    @SerializedName("IsSuccessful")
    private String isSuccessful;
    /**
     * The keys "message" and "messagecode" are lowercase while the rest are capitalized. Gson
     * matching is case-sensitive, so a response key of "Message" would leave this field null.
     */
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * As an Object, a JSON number such as 200 arrives as the Double 200.0, so casting it to
     * Integer throws ClassCastException.
     */
    @Expose
    @SerializedName("StatusCode")
    private Object statusCode;
    @Expose
    @SerializedName("StatusMessage")
    private Object statusMessage;
    @Expose
    @SerializedName("messagecode")
    private String messagecode;
    @Expose
    @SerializedName("ResponseData")
    private String responseData;
    @Expose
    @SerializedName("CustAddress")
    private String custAddress;
    @Expose
    @SerializedName("ServiceType")
    private String serviceType;
    /**
     * Null when the response omits "DriverDetails" or sends it as null, so callers must check
     * before reading driver fields.
     */
    @Expose
    @SerializedName("DriverDetails")
    private DriverDetails driverDetails;
    @Expose
    @SerializedName("UpdatedRecord")
    private Object updatedRecord;

    public DriverDTO() {
    }

    /**
     * Assigns all ten fields from parameters given in the same order as the fields are declared;
     * the super() call only runs Object's constructor.
     */
    public DriverDTO(String isSuccessful, String message, Object statusCode, Object statusMessage, String messagecode, String responseData, String custAddress, String serviceType, DriverDetails driverDetails, Object updatedRecord) {
        super();
        this.isSuccessful = isSuccessful;
        this.message = message;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.messagecode = messagecode;
        this.responseData = responseData;
        this.custAddress = custAddress;
        this.serviceType = serviceType;
        this.driverDetails = driverDetails;
        this.updatedRecord = updatedRecord;
    }

    public String getIsSuccessful() {
        return isSuccessful;
    }

    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Object statusCode) {
        this.statusCode = statusCode;
    }

    public Object getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(Object statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getMessagecode() {
        return messagecode;
    }

    public void setMessagecode(String messagecode) {
        this.messagecode = messagecode;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getCustAddress() {
        return custAddress;
    }

    public void setCustAddress(String custAddress) {
        this.custAddress = custAddress;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public DriverDetails getDriverDetails() {
        return driverDetails;
    }

    public void setDriverDetails(DriverDetails driverDetails) {
        this.driverDetails = driverDetails;
    }

    /**
     * Returns the raw Gson value, which may be null, a String, a Double, a map or a list depending
     * on the response.
     */
    public Object getUpdatedRecord() {
        return updatedRecord;
    }

    public void setUpdatedRecord(Object updatedRecord) {
        this.updatedRecord = updatedRecord;
    }

}
