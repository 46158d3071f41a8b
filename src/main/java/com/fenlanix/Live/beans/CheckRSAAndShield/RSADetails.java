/*
 * Holds the details of one RSA record as eight String fields, read from JSON by Gson and passed
 * between Android components as a Parcel. The Parcel constructor and writeToParcel share one field
 * order, and CREATOR connects the platform to that constructor when an instance is read back.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RSADetails implements Parcelable {

    /**
     * Dates, the applied amount and the codes are all kept as plain strings, so no date or number
     * format is checked here.
     */
    @Expose
    @SerializedName("rsaExpryDate")
    private String rsaExpryDate;
    @Expose
    @SerializedName("apldRsaAmnt")
    private String apldRsaAmnt;
    @Expose
    @SerializedName("rsaCd")
    private String rsaCd;
    @Expose
    @SerializedName("rsaRegDate")
    private String rsaRegDate;
    @Expose
    @SerializedName("rsaRegNo")
    private String rsaRegNo;
    @Expose
    @SerializedName("rsaSchemDesc")
    private String rsaSchemDesc;
    @Expose
    @SerializedName("rsaStartDate")
    private String rsaStartDate;
    @Expose
    @SerializedName("rsaType")
    private String rsaType;

    /**
     * This is the only constructor, so the class has no no-argument constructor. It reads the
     * eight strings in the order writeToParcel writes them, and any change to one side must be
     * made on the other.
     */
    protected RSADetails(Parcel in) {
        rsaExpryDate = in.readString();
        apldRsaAmnt = in.readString();
        rsaCd = in.readString();
        rsaRegDate = in.readString();
        rsaRegNo = in.readString();
        rsaSchemDesc = in.readString();
        rsaStartDate = in.readString();
        rsaType = in.readString();
    }

    /**
     * Used by the platform to rebuild an RSADetails from a Parcel and to create typed arrays of
     * it.
     */
    public static final Creator<RSADetails> CREATOR = new Creator<RSADetails>() {
        @Override
        public RSADetails createFromParcel(Parcel in) {
            return new RSADetails(in);
        }

        @Override
        public RSADetails[] newArray(int size) {
            return new RSADetails[size];
        }
    };

    public static Creator<RSADetails> getCREATOR() {
        return CREATOR;
    }

    public String getRsaExpryDate() {
        return rsaExpryDate;
    }

    public void setRsaExpryDate(String rsaExpryDate) {
        this.rsaExpryDate = rsaExpryDate;
    }

    public String getApldRsaAmnt() {
        return apldRsaAmnt;
    }

    public void setApldRsaAmnt(String apldRsaAmnt) {
        this.apldRsaAmnt = apldRsaAmnt;
    }

    public String getRsaCd() {
        return rsaCd;
    }

    public void setRsaCd(String rsaCd) {
        this.rsaCd = rsaCd;
    }

    public String getRsaRegDate() {
        return rsaRegDate;
    }

    public void setRsaRegDate(String rsaRegDate) {
        this.rsaRegDate = rsaRegDate;
    }

    public String getRsaRegNo() {
        return rsaRegNo;
    }

    public void setRsaRegNo(String rsaRegNo) {
        this.rsaRegNo = rsaRegNo;
    }

    public String getRsaSchemDesc() {
        return rsaSchemDesc;
    }

    public void setRsaSchemDesc(String rsaSchemDesc) {
        this.rsaSchemDesc = rsaSchemDesc;
    }

    public String getRsaStartDate() {
        return rsaStartDate;
    }

    public void setRsaStartDate(String rsaStartDate) {
        this.rsaStartDate = rsaStartDate;
    }

    public String getRsaType() {
        return rsaType;
    }

    public void setRsaType(String rsaType) {
        this.rsaType = rsaType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields as strings, any of which may be null, and the flags argument is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rsaExpryDate);
        dest.writeString(apldRsaAmnt);
        dest.writeString(rsaCd);
        dest.writeString(rsaRegDate);
        dest.writeString(rsaRegNo);
        dest.writeString(rsaSchemDesc);
        dest.writeString(rsaStartDate);
        dest.writeString(rsaType);
    }
}
