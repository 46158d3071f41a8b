/*
 * Holds ten text values describing a customer and vehicle for an RSA flow, all as Strings with no
 * parsing. Callers build it with the empty constructor and setters, then send it through an
 * Android Parcel; the Parcel constructor rebuilds it by reading the strings back in the exact
 * order writeToParcel writes them.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonDataForRSA implements Parcelable {

    private String mobileNumber;
    private String name;
    private String modelGroupDesc;
    private String chassisNumber;
    private String registrationNumber;
    private String fabricMapping;
    private String address;
    private String emailId;
    private String vehiclePurchaseDate;
    /**
     * Stored as text rather than a Boolean, so the value is whatever string a caller set, and null
     * until set.
     */
    private String isSOSButtonVisible;

    /**
     * Leaves every field null; callers fill the object through the setters.
     */
    public CommonDataForRSA() {
    }

    /**
     * Parcel data is positional, so this order must match writeToParcel field for field; swapping
     * two reads would, for example, put the name into mobileNumber with no error. A null written
     * string reads back as null.
     */
    protected CommonDataForRSA(Parcel in) {
        mobileNumber = in.readString();
        name = in.readString();
        modelGroupDesc = in.readString();
        chassisNumber = in.readString();
        registrationNumber = in.readString();
        fabricMapping = in.readString();
        address = in.readString();
        emailId = in.readString();
        vehiclePurchaseDate = in.readString();
        isSOSButtonVisible = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild the object; createFromParcel delegates
     * to the protected constructor and newArray returns an array of null slots.
     */
    public static final Creator<CommonDataForRSA> CREATOR = new Creator<CommonDataForRSA>() {
        @Override
        public CommonDataForRSA createFromParcel(Parcel in) {
            return new CommonDataForRSA(in);
        }

        @Override
        public CommonDataForRSA[] newArray(int size) {
            return new CommonDataForRSA[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all ten strings in declaration order; adding a field means adding it here and in the
     * Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mobileNumber);
        parcel.writeString(name);
        parcel.writeString(modelGroupDesc);
        parcel.writeString(chassisNumber);
        parcel.writeString(registrationNumber);
        parcel.writeString(fabricMapping);
        parcel.writeString(address);
        parcel.writeString(emailId);
        parcel.writeString(vehiclePurchaseDate);
        parcel.writeString(isSOSButtonVisible);
    }

    public String getAddress() {
        return address;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFabricMapping() {
        return fabricMapping;
    }

    public String getIsSOSButtonVisible() {
        return isSOSButtonVisible;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getModelGroupDesc() {
        return modelGroupDesc;
    }

    public String getName() {
        return name;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getVehiclePurchaseDate() {
        return vehiclePurchaseDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFabricMapping(String fabricMapping) {
        this.fabricMapping = fabricMapping;
    }

    public void setIsSOSButtonVisible(String isSOSButtonVisible) {
        this.isSOSButtonVisible = isSOSButtonVisible;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setModelGroupDesc(String modelGroupDesc) {
        this.modelGroupDesc = modelGroupDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setVehiclePurchaseDate(String vehiclePurchaseDate) {
        this.vehiclePurchaseDate = vehiclePurchaseDate;
    }
}
