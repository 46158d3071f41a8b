/*
 * Maps a JSON response through Gson annotations. Each field's @SerializedName gives the exact JSON
 * key, including differently styled ones such as CUST_GSTNO and registrationNumber. @Expose marks
 * the field for inclusion when Gson is set to honor that annotation. The response carries a
 * success flag and message, sale and state details, GST identifiers and a list of RSASchemeData
 * entries. Serializable lets the whole object travel in an Intent or Bundle, which needs the list
 * elements to be Serializable too, as RSASchemeData is.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSASchemeDTO implements Serializable {

    /**
     * Starts as null and stays null when the JSON lacks this key, so callers must null-check
     * before iterating. An empty JSON array yields an empty list instead.
     */
    @Expose
    @SerializedName("ApplicableSchemes")
    private List<RSASchemeData> applicableSchemes = null;
    @Expose
    @SerializedName("ChassisPlantState")
    private String chassisPlantState;
    @Expose
    @SerializedName("ChassisPlantStateCode")
    private String chassisPlantStateCode;
    /**
     * Kept as a string, not a boolean, so callers compare the text the server sends.
     */
    @Expose
    @SerializedName("IsSuccessful")
    private String isSuccessful;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("MessageCode")
    private String messageCode;
    @Expose
    @SerializedName("SaleDate")
    private String saleDate;
    /**
     * Two distinct GST keys are mapped. CUST_GSTNO fills custGSTNo and customerGstTinNumber fills
     * its own field, and neither value is copied into the other.
     */
    @Expose
    @SerializedName("CUST_GSTNO")
    private String custGSTNo;
    @Expose
    @SerializedName("customerGstTinNumber")
    private String customerGstTinNumber;
    @Expose
    @SerializedName("registrationNumber")
    private String registrationNumber;

    /**
     * No-arg constructor that Gson can use to create the instance, keeping the null default for
     * applicableSchemes.
     */
    public RSASchemeDTO() {
    }

    /**
     * Sets every field except custGSTNo, which stays null until setCustGSTNo is called.
     */
    public RSASchemeDTO(List<RSASchemeData> applicableSchemes, String chassisPlantState,
                        String chassisPlantStateCode, String isSuccessful, String message,
                        String messageCode, String saleDate, String customerGstTinNumber, String registrationNumber) {
        this.applicableSchemes = applicableSchemes;
        this.chassisPlantState = chassisPlantState;
        this.chassisPlantStateCode = chassisPlantStateCode;
        this.isSuccessful = isSuccessful;
        this.message = message;
        this.messageCode = messageCode;
        this.saleDate = saleDate;
        this.customerGstTinNumber = customerGstTinNumber;
        this.registrationNumber = registrationNumber;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<RSASchemeData> getApplicableSchemes() {
        return applicableSchemes;
    }

    public String getChassisPlantState() {
        return chassisPlantState;
    }

    public String getChassisPlantStateCode() {
        return chassisPlantStateCode;
    }

    public String getCustGSTNo() {
        return custGSTNo;
    }

    public String getCustomerGstTinNumber() {
        return customerGstTinNumber;
    }

    public String getIsSuccessful() {
        return isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setApplicableSchemes(List<RSASchemeData> applicableSchemes) {
        this.applicableSchemes = applicableSchemes;
    }

    public void setChassisPlantState(String chassisPlantState) {
        this.chassisPlantState = chassisPlantState;
    }

    public void setChassisPlantStateCode(String chassisPlantStateCode) {
        this.chassisPlantStateCode = chassisPlantStateCode;
    }

    public void setCustGSTNo(String custGSTNo) {
        this.custGSTNo = custGSTNo;
    }

    public void setCustomerGstTinNumber(String customerGstTinNumber) {
        this.customerGstTinNumber = customerGstTinNumber;
    }

    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }
}
