/*
 * Holds a shield certificate reply: a nested certificate detail object plus four message and title
 * strings. Gson fills it from JSON, and it is copied between Android components as a Parcel. The
 * Parcel constructor and writeToParcel must handle the five values in the same order, with the
 * nested object first.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShieldCertificateDataResponse  implements Parcelable {

    /**
     * Gson fills this from the ShieldDetails JSON key and leaves it null when that key is absent.
     */
    @SerializedName("ShieldDetails")
    @Expose
    private ShieldDetailsFromCertificate shieldDetails;
    @SerializedName("shieldExpiryDateKmMsg")
    @Expose
    private String shieldExpiryDateKmMsg;
    @SerializedName("shieldProgTrans")
    @Expose
    private String shieldProgTrans;
    @SerializedName("shieldtitle")
    @Expose
    private String shieldtitle;
    @SerializedName("shieldValidityMsg")
    @Expose
    private String shieldValidityMsg;

    /**
     * Restores the fields in the exact order writeToParcel wrote them. Swapping two string reads
     * would not fail; it would silently put one message into another field.
     */
    protected ShieldCertificateDataResponse(Parcel in) {
        shieldDetails = in.readParcelable(ShieldDetails.class.getClassLoader());
        shieldExpiryDateKmMsg = in.readString();
        shieldProgTrans = in.readString();
        shieldtitle = in.readString();
        shieldValidityMsg = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds instances, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<ShieldCertificateDataResponse> CREATOR = new Creator<ShieldCertificateDataResponse>() {
        @Override
        public ShieldCertificateDataResponse createFromParcel(Parcel in) {
            return new ShieldCertificateDataResponse(in);
        }

        @Override
        public ShieldCertificateDataResponse[] newArray(int size) {
            return new ShieldCertificateDataResponse[size];
        }
    };

    public ShieldDetailsFromCertificate getShieldDetails() {
        return shieldDetails;
    }

    public void setShieldDetails(ShieldDetailsFromCertificate shieldDetails) {
        this.shieldDetails = shieldDetails;
    }

    public String getShieldExpiryDateKmMsg() {
        return shieldExpiryDateKmMsg;
    }

    public void setShieldExpiryDateKmMsg(String shieldExpiryDateKmMsg) {
        this.shieldExpiryDateKmMsg = shieldExpiryDateKmMsg;
    }

    public String getShieldProgTrans() {
        return shieldProgTrans;
    }

    public void setShieldProgTrans(String shieldProgTrans) {
        this.shieldProgTrans = shieldProgTrans;
    }

    public String getShieldtitle() {
        return shieldtitle;
    }

    public void setShieldtitle(String shieldtitle) {
        this.shieldtitle = shieldtitle;
    }

    public String getShieldValidityMsg() {
        return shieldValidityMsg;
    }

    public void setShieldValidityMsg(String shieldValidityMsg) {
        this.shieldValidityMsg = shieldValidityMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the nested object's class name before its fields, so the reader
        // can find that class's creator. A null detail object is written as a null marker and read
        // back as null.
        parcel.writeParcelable(shieldDetails, flags);
        parcel.writeString(shieldExpiryDateKmMsg);
        parcel.writeString(shieldProgTrans);
        parcel.writeString(shieldtitle);
        parcel.writeString(shieldValidityMsg);
    }
}
