/*
 * Wraps an RSA scheme lookup result as Gson reads it from JSON: status fields such as
 * IsSuccessful, Message and MessageCode, vehicle and dealer fields, and the list of schemes that
 * apply. The same object can be moved across Android components as a Parcel. The strings are
 * written first and the scheme list last, and each scheme is written through RSASchemeData's own
 * Parcel methods. The status is a String, so callers compare text rather than test a boolean.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds twelve String fields plus a list of RSASchemeData. All of them go through a Parcel.
 */
public class RSASchemeDTO implements Parcelable {

    /**
     * The JSON key "CUST_GSTNO" is mapped by the annotation onto the field cUSTGSTNO and its
     * accessors getcUSTGSTNO and setcUSTGSTNO.
     */
    @Expose
    @SerializedName("CUST_GSTNO")
    private String cUSTGSTNO;
    @Expose
    @SerializedName("ChassisPlantState")
    private String chassisPlantState;
    @Expose
    @SerializedName("ChassisPlantStateCode")
    private String chassisPlantStateCode;
    /**
     * IsSuccessful arrives as a String, not a Boolean, and nothing here turns it into a flag, so
     * callers must compare the text themselves.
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
    @Expose
    @SerializedName("dealerCode")
    private String dealerCode;
    @Expose
    @SerializedName("locnCd")
    private String locnCd;
    @Expose
    @SerializedName("parentGp")
    private String parentGp;
    @Expose
    @SerializedName("registrationNumber")
    private String registrationNumber;
    /**
     * Tax has a getter but no setter, so from outside this class it is filled only by Gson or by
     * reading a Parcel.
     */
    @Expose
    @SerializedName("Tax")
    private String tax;
    /**
     * Starts as null, not an empty list, so callers of getApplicableSchemes must handle null. A
     * null list stays null through the Parcel.
     */
    @Expose
    @SerializedName("ApplicableSchemes")
    private List<RSASchemeData> applicableSchemes = null;

    /**
     * Reads the twelve strings and then applicableSchemes in writeToParcel's order.
     */
    protected RSASchemeDTO(Parcel in) {
        cUSTGSTNO = in.readString();
        chassisPlantState = in.readString();
        chassisPlantStateCode = in.readString();
        isSuccessful = in.readString();
        message = in.readString();
        messageCode = in.readString();
        saleDate = in.readString();
        dealerCode = in.readString();
        locnCd = in.readString();
        parentGp = in.readString();
        registrationNumber = in.readString();
        tax = in.readString();
        // createTypedArrayList uses RSASchemeData.CREATOR to rebuild each element. This read
        // therefore depends on RSASchemeData keeping its own write and read orders in step.
        applicableSchemes = in.createTypedArrayList(RSASchemeData.CREATOR);
    }

    /**
     * Platform entry point for reading an RSASchemeDTO from a Parcel; it also builds typed arrays
     * when arrays of this type are read.
     */
    public static final Creator<RSASchemeDTO> CREATOR = new Creator<RSASchemeDTO>() {
        @Override
        public RSASchemeDTO createFromParcel(Parcel in) {
            return new RSASchemeDTO(in);
        }

        @Override
        public RSASchemeDTO[] newArray(int size) {
            return new RSASchemeDTO[size];
        }
    };

    /**
     * Returns the same static CREATOR, for code that passes the creator as an argument.
     */
    public static Creator<RSASchemeDTO> getCREATOR() {
        return CREATOR;
    }

    public String getcUSTGSTNO() {
        return cUSTGSTNO;
    }

    public void setcUSTGSTNO(String cUSTGSTNO) {
        this.cUSTGSTNO = cUSTGSTNO;
    }

    public String getChassisPlantState() {
        return chassisPlantState;
    }

    public void setChassisPlantState(String chassisPlantState) {
        this.chassisPlantState = chassisPlantState;
    }

    public String getChassisPlantStateCode() {
        return chassisPlantStateCode;
    }

    public void setChassisPlantStateCode(String chassisPlantStateCode) {
        this.chassisPlantStateCode = chassisPlantStateCode;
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

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getLocnCd() {
        return locnCd;
    }

    public void setLocnCd(String locnCd) {
        this.locnCd = locnCd;
    }

    public String getParentGp() {
        return parentGp;
    }

    public void setParentGp(String parentGp) {
        this.parentGp = parentGp;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getTax() {
        return tax;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it show in this object and
     * in what writeToParcel later writes.
     */
    public List<RSASchemeData> getApplicableSchemes() {
        return applicableSchemes;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list by the
     * caller change this object.
     */
    public void setApplicableSchemes(List<RSASchemeData> applicableSchemes) {
        this.applicableSchemes = applicableSchemes;
    }

    /**
     * Returns 0 as no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cUSTGSTNO);
        dest.writeString(chassisPlantState);
        dest.writeString(chassisPlantStateCode);
        dest.writeString(isSuccessful);
        dest.writeString(message);
        dest.writeString(messageCode);
        dest.writeString(saleDate);
        dest.writeString(dealerCode);
        dest.writeString(locnCd);
        dest.writeString(parentGp);
        dest.writeString(registrationNumber);
        dest.writeString(tax);
        // writeTypedList writes the list size and then calls writeToParcel on each RSASchemeData
        // in turn, so the elements are nested inside this object's parcel.
        dest.writeTypedList(applicableSchemes);
    }
}
