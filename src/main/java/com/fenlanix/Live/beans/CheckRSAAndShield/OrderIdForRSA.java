/*
 * Holds RSA scheme, price, validity and customer values for one vehicle, together with redemption
 * values and two ids. Twenty-one fields map to JSON through Gson with explicit keys, while
 * customerId and loyaltyId carry no annotations. All twenty-three fields are Strings and travel
 * through an Android Parcel, with the Parcel constructor reading them in exactly the order
 * writeToParcel writes them. Values are stored as given; nothing here parses amounts or dates or
 * checks that they agree.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderIdForRSA implements Parcelable {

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
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("SaleDate")
    private String saleDate;
    @Expose
    @SerializedName("registrationNumber")
    private String registrationNumber;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    /**
     * Amounts are kept as Strings exactly as sent or set, so arithmetic such as adding tax to
     * RSAAmountWithoutTax must parse them first.
     */
    @Expose
    @SerializedName("RSAAmount")
    private String rSAAmount;
    @Expose
    @SerializedName("RSAValidUpToDate")
    private String rSAValidUpToDate;
    @Expose
    @SerializedName("RSAValidFromDate")
    private String rSAValidFromDate;
    @Expose
    @SerializedName("schemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("RSAAmountWithoutTax")
    private String rSAAmountWithoutTax;
    @Expose
    @SerializedName("RSAAmountWithTax")
    private String rSAAmountWithTax;
    @Expose
    @SerializedName("RSADiscount")
    private String rSADiscount;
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
     * A flag held as text, so its meaning depends on the string value a caller or the JSON
     * supplies.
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
    private String customerId;
    private String loyaltyId;



    /**
     * Reads the twenty-three strings in the order writeToParcel writes them; the Parcel holds no
     * field names, so any mismatch silently assigns values to the wrong fields, for example a
     * discount read as tax.
     */
    protected OrderIdForRSA(Parcel in) {
        vehiclename = in.readString();
        chassisnumber = in.readString();
        mobilenumber = in.readString();
        name = in.readString();
        email = in.readString();
        saleDate = in.readString();
        registrationNumber = in.readString();
        schemeName = in.readString();
        rSAAmount = in.readString();
        rSAValidUpToDate = in.readString();
        rSAValidFromDate = in.readString();
        schemeCode = in.readString();
        rSAAmountWithoutTax = in.readString();
        rSAAmountWithTax = in.readString();
        rSADiscount = in.readString();
        serviceTax = in.readString();
        appType = in.readString();
        source = in.readString();
        isRedeem = in.readString();
        redeemAmount = in.readString();
        redeemPoint = in.readString();
        customerId = in.readString();
        loyaltyId = in.readString();
    }

    /**
     * Empty constructor for building the object with setters; Gson can also use it when creating
     * the instance from JSON, leaving absent keys null.
     */
    public OrderIdForRSA() {
    }

    /**
     * Looked up by Android when unparceling; createFromParcel defers to the protected constructor
     * and newArray returns null-filled arrays.
     */
    public static final Creator<OrderIdForRSA> CREATOR = new Creator<OrderIdForRSA>() {
        @Override
        public OrderIdForRSA createFromParcel(Parcel in) {
            return new OrderIdForRSA(in);
        }

        @Override
        public OrderIdForRSA[] newArray(int size) {
            return new OrderIdForRSA[size];
        }
    };

    /**
     * Static accessor returning that same CREATOR.
     */
    public static Creator<OrderIdForRSA> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0 to mark no file descriptors in the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the Parcel layout: the annotated fields in declaration order, then customerId and
     * loyaltyId last. A new field must be added at the same position here and in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(vehiclename);
        parcel.writeString(chassisnumber);
        parcel.writeString(mobilenumber);
        parcel.writeString(name);
        parcel.writeString(email);
        parcel.writeString(saleDate);
        parcel.writeString(registrationNumber);
        parcel.writeString(schemeName);
        parcel.writeString(rSAAmount);
        parcel.writeString(rSAValidUpToDate);
        parcel.writeString(rSAValidFromDate);
        parcel.writeString(schemeCode);
        parcel.writeString(rSAAmountWithoutTax);
        parcel.writeString(rSAAmountWithTax);
        parcel.writeString(rSADiscount);
        parcel.writeString(serviceTax);
        parcel.writeString(appType);
        parcel.writeString(source);
        parcel.writeString(isRedeem);
        parcel.writeString(redeemAmount);
        parcel.writeString(redeemPoint);
        parcel.writeString(customerId);
        parcel.writeString(loyaltyId);
    }

    /**
     * Getters return the stored string as is, which may be null when neither JSON, Parcel nor
     * setter supplied a value.
     */
    public String getAppType() {
        return appType;
    }

    public String getChassisnumber() {
        return chassisnumber;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getIsRedeem() {
        return isRedeem;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getName() {
        return name;
    }

    public String getRedeemAmount() {
        return redeemAmount;
    }

    public String getRedeemPoint() {
        return redeemPoint;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public String getSource() {
        return source;
    }

    public String getVehiclename() {
        return vehiclename;
    }

    public String getrSAAmount() {
        return rSAAmount;
    }

    public String getrSAAmountWithTax() {
        return rSAAmountWithTax;
    }

    public String getrSAAmountWithoutTax() {
        return rSAAmountWithoutTax;
    }

    public String getrSADiscount() {
        return rSADiscount;
    }

    public String getrSAValidFromDate() {
        return rSAValidFromDate;
    }

    public String getrSAValidUpToDate() {
        return rSAValidUpToDate;
    }

    /**
     * Setters store the argument without checks, so null or empty strings are kept and later
     * written to the Parcel as given.
     */
    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setChassisnumber(String chassisnumber) {
        this.chassisnumber = chassisnumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsRedeem(String isRedeem) {
        this.isRedeem = isRedeem;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedeemAmount(String redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public void setRedeemPoint(String redeemPoint) {
        this.redeemPoint = redeemPoint;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVehiclename(String vehiclename) {
        this.vehiclename = vehiclename;
    }

    /**
     * Setting one amount does not update the related ones; RSAAmount, the with-tax and without-tax
     * values, discount and service tax are independent fields.
     */
    public void setrSAAmount(String rSAAmount) {
        this.rSAAmount = rSAAmount;
    }

    public void setrSAAmountWithTax(String rSAAmountWithTax) {
        this.rSAAmountWithTax = rSAAmountWithTax;
    }

    public void setrSAAmountWithoutTax(String rSAAmountWithoutTax) {
        this.rSAAmountWithoutTax = rSAAmountWithoutTax;
    }

    public void setrSADiscount(String rSADiscount) {
        this.rSADiscount = rSADiscount;
    }

    public void setrSAValidFromDate(String rSAValidFromDate) {
        this.rSAValidFromDate = rSAValidFromDate;
    }

    public void setrSAValidUpToDate(String rSAValidUpToDate) {
        this.rSAValidUpToDate = rSAValidUpToDate;
    }
}
