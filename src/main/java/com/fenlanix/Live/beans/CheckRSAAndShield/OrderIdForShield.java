/*
 * Carries the details of a shield purchase order as a flat set of String fields, so amounts, dates
 * and kilometre readings all arrive and leave as text and nothing here parses or checks them. Gson
 * maps the annotated fields to the JSON keys named in @SerializedName. writeToParcel and the
 * Parcel constructor move every field, annotated or not, between Android components. The two
 * Parcel methods share one fixed field order, and CREATOR hands the constructor to the platform
 * when a parcel is read back.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable is implemented by hand with no reflection, so the order of reads in the constructor
 * and writes in writeToParcel is the whole wire format.
 */
public class OrderIdForShield implements Parcelable {

    /**
     * Every annotated field is a String, so an amount of 1500 is held as the text "1500" and any
     * caller that needs a number must convert it itself.
     */
    @Expose
    @SerializedName("vehiclename")
    private String vehiclename;
    @Expose
    @SerializedName("chassisnumber")
    private String chassisnumber;
    @Expose
    @SerializedName("mobilenumber")
    private String mobilenumber;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("purchaseDate")
    private String purchaseDate;
    @Expose
    @SerializedName("registrationNumber")
    private String registrationNumber;
    @Expose
    @SerializedName("odometerReading")
    private String odometerReading;
    @Expose
    @SerializedName("shieldOption")
    private String shieldOption;
    @Expose
    @SerializedName("shieldAmount")
    private String shieldAmount;
    @Expose
    @SerializedName("shieldValidUpToKM")
    private String shieldValidUpToKM;
    @Expose
    @SerializedName("shieldValidUpToDate")
    private String shieldValidUpToDate;
    @Expose
    @SerializedName("shieldValidFromDate")
    private String shieldValidFromDate;
    @Expose
    @SerializedName("schemeCategory")
    private String schemeCategory;
    @Expose
    @SerializedName("schemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("lastServiceKm")
    private String lastServiceKm;
    @Expose
    @SerializedName("shieldDiscount")
    private String shieldDiscount;
    /**
     * The JSON key is "DMSAmount" with capitals, while the field and its accessors are dMSAmount,
     * getdMSAmount and setdMSAmount. The annotation, not the field name, decides the key.
     */
    @Expose
    @SerializedName("DMSAmount")
    private String dMSAmount;
    @Expose
    @SerializedName("serviceTax")
    private String serviceTax;
    @Expose
    @SerializedName("appType")
    private String appType;
    @Expose
    @SerializedName("source")
    private String source;
    /**
     * The redeem flag, amount and points are all Strings, not a boolean or numbers, so whatever
     * the JSON holds is kept as text.
     */
    @Expose
    @SerializedName("IsRedeem")
    private String isRedeem;
    @Expose
    @SerializedName("RedeemAmount")
    private String redeemAmount;
    @Expose
    @SerializedName("RedeemPoint")
    private String redeemPoint;

    private String shieldType;
    private String customerId;
    private String loyaltyId;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one. This empty
     * constructor lets callers create a blank order and fill it through the setters, with every
     * field starting as null.
     */
    public OrderIdForShield() {
    }

    /**
     * Reads the twenty-eight strings back in exactly the order writeToParcel wrote them. A Parcel
     * keeps no field names, so swapping two lines on either side would silently put, for example,
     * the name into the mobile number field. A null written by writeString reads back as null.
     */
    protected OrderIdForShield(Parcel in) {
        vehiclename = in.readString();
        chassisnumber = in.readString();
        mobilenumber = in.readString();
        name = in.readString();
        address = in.readString();
        email = in.readString();
        purchaseDate = in.readString();
        registrationNumber = in.readString();
        odometerReading = in.readString();
        shieldOption = in.readString();
        shieldAmount = in.readString();
        shieldValidUpToKM = in.readString();
        shieldValidUpToDate = in.readString();
        shieldValidFromDate = in.readString();
        schemeCategory = in.readString();
        schemeCode = in.readString();
        lastServiceKm = in.readString();
        shieldDiscount = in.readString();
        dMSAmount = in.readString();
        serviceTax = in.readString();
        appType = in.readString();
        source = in.readString();
        isRedeem = in.readString();
        redeemAmount = in.readString();
        redeemPoint = in.readString();
        // The three unannotated fields come last, in the order customerId, loyaltyId, shieldType.
        // This differs from their declaration order but matches writeToParcel.
        customerId = in.readString();
        loyaltyId = in.readString();
        shieldType = in.readString();
    }

    /**
     * The platform looks up this public static CREATOR field to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray supplies typed arrays
     * when arrays of this class are read.
     */
    public static final Creator<OrderIdForShield> CREATOR = new Creator<OrderIdForShield>() {
        @Override
        public OrderIdForShield createFromParcel(Parcel in) {
            return new OrderIdForShield(in);
        }

        @Override
        public OrderIdForShield[] newArray(int size) {
            return new OrderIdForShield[size];
        }
    };

    /**
     * Static accessor returning the same CREATOR instance, for code that passes the creator
     * explicitly, such as Parcel.createTypedArrayList.
     */
    public static Creator<OrderIdForShield> getCREATOR() {
        return CREATOR;
    }

    public String getVehiclename() {
        return vehiclename;
    }

    public void setVehiclename(String vehiclename) {
        this.vehiclename = vehiclename;
    }

    public String getChassisnumber() {
        return chassisnumber;
    }

    public void setChassisnumber(String chassisnumber) {
        this.chassisnumber = chassisnumber;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getOdometerReading() {
        return odometerReading;
    }

    public void setOdometerReading(String odometerReading) {
        this.odometerReading = odometerReading;
    }

    public String getShieldOption() {
        return shieldOption;
    }

    public void setShieldOption(String shieldOption) {
        this.shieldOption = shieldOption;
    }

    public String getShieldAmount() {
        return shieldAmount;
    }

    public void setShieldAmount(String shieldAmount) {
        this.shieldAmount = shieldAmount;
    }

    public String getShieldValidUpToKM() {
        return shieldValidUpToKM;
    }

    public void setShieldValidUpToKM(String shieldValidUpToKM) {
        this.shieldValidUpToKM = shieldValidUpToKM;
    }

    public String getShieldValidUpToDate() {
        return shieldValidUpToDate;
    }

    public void setShieldValidUpToDate(String shieldValidUpToDate) {
        this.shieldValidUpToDate = shieldValidUpToDate;
    }

    public String getShieldValidFromDate() {
        return shieldValidFromDate;
    }

    public void setShieldValidFromDate(String shieldValidFromDate) {
        this.shieldValidFromDate = shieldValidFromDate;
    }

    public String getSchemeCategory() {
        return schemeCategory;
    }

    public void setSchemeCategory(String schemeCategory) {
        this.schemeCategory = schemeCategory;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getLastServiceKm() {
        return lastServiceKm;
    }

    public void setLastServiceKm(String lastServiceKm) {
        this.lastServiceKm = lastServiceKm;
    }

    public String getShieldDiscount() {
        return shieldDiscount;
    }

    public void setShieldDiscount(String shieldDiscount) {
        this.shieldDiscount = shieldDiscount;
    }

    public String getdMSAmount() {
        return dMSAmount;
    }

    public void setdMSAmount(String dMSAmount) {
        this.dMSAmount = dMSAmount;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShieldType() {
        return shieldType;
    }

    public void setShieldType(String shieldType) {
        this.shieldType = shieldType;
    }

    public String getIsRedeem() {
        return isRedeem;
    }

    public void setIsRedeem(String isRedeem) {
        this.isRedeem = isRedeem;
    }

    public String getRedeemAmount() {
        return redeemAmount;
    }

    public void setRedeemAmount(String redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public String getRedeemPoint() {
        return redeemPoint;
    }

    public void setRedeemPoint(String redeemPoint) {
        this.redeemPoint = redeemPoint;
    }

    /**
     * Returns 0 because every field is a String and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-eight fields as strings, and the flags argument is not used. Adding a
     * field means adding it at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vehiclename);
        dest.writeString(chassisnumber);
        dest.writeString(mobilenumber);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(purchaseDate);
        dest.writeString(registrationNumber);
        dest.writeString(odometerReading);
        dest.writeString(shieldOption);
        dest.writeString(shieldAmount);
        dest.writeString(shieldValidUpToKM);
        dest.writeString(shieldValidUpToDate);
        dest.writeString(shieldValidFromDate);
        dest.writeString(schemeCategory);
        dest.writeString(schemeCode);
        dest.writeString(lastServiceKm);
        dest.writeString(shieldDiscount);
        dest.writeString(dMSAmount);
        dest.writeString(serviceTax);
        dest.writeString(appType);
        dest.writeString(source);
        dest.writeString(isRedeem);
        dest.writeString(redeemAmount);
        dest.writeString(redeemPoint);
        // The unannotated fields are written too, so a parcel carries customerId, loyaltyId and
        // shieldType even where Gson leaves them out.
        dest.writeString(customerId);
        dest.writeString(loyaltyId);
        dest.writeString(shieldType);
    }
}
