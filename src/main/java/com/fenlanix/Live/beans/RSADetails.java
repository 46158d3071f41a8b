/*
 * Carries eight string values through Android's Parcelable mechanism so they can be passed between
 * components. writeToParcel writes the fields in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must be changed together.
 * Getters and setters give plain access with no checks, and toString prints every field.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class RSADetails implements Parcelable {
    private String rsaRegDate;

    private String rsaSchemDesc;

    private String rsaExpryDate;

    private String rsaCd;

    private String rsaRegNo;

    private String rsaType;

    private String rsaStartDate;

    private String apldRsaAmnt;

    /**
     * Reads the eight strings in exactly the order writeToParcel wrote them. A Parcel carries no
     * field names, so swapping two lines here silently puts, say, the expiry value into
     * rsaRegDate. There is no other constructor, so code outside the package and subclasses gets
     * instances only through CREATOR.
     */
    protected RSADetails(Parcel in) {
        rsaRegDate = in.readString();
        rsaSchemDesc = in.readString();
        rsaExpryDate = in.readString();
        rsaCd = in.readString();
        rsaRegNo = in.readString();
        rsaType = in.readString();
        rsaStartDate = in.readString();
        apldRsaAmnt = in.readString();
    }

    /**
     * Static factory Android uses to rebuild instances from a Parcel and to allocate typed arrays.
     * newArray returns an array of nulls of the requested size.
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

    public String getApldRsaAmnt() {
        return apldRsaAmnt;
    }

    public String getRsaCd() {
        return rsaCd;
    }

    public String getRsaExpryDate() {
        return rsaExpryDate;
    }

    public String getRsaRegDate() {
        return rsaRegDate;
    }

    public String getRsaRegNo() {
        return rsaRegNo;
    }

    public String getRsaSchemDesc() {
        return rsaSchemDesc;
    }

    public String getRsaStartDate() {
        return rsaStartDate;
    }

    public String getRsaType() {
        return rsaType;
    }

    public void setApldRsaAmnt(String apldRsaAmnt) {
        this.apldRsaAmnt = apldRsaAmnt;
    }

    public void setRsaCd(String rsaCd) {
        this.rsaCd = rsaCd;
    }

    public void setRsaExpryDate(String rsaExpryDate) {
        this.rsaExpryDate = rsaExpryDate;
    }

    public void setRsaRegDate(String rsaRegDate) {
        this.rsaRegDate = rsaRegDate;
    }

    public void setRsaRegNo(String rsaRegNo) {
        this.rsaRegNo = rsaRegNo;
    }

    public void setRsaSchemDesc(String rsaSchemDesc) {
        this.rsaSchemDesc = rsaSchemDesc;
    }

    public void setRsaStartDate(String rsaStartDate) {
        this.rsaStartDate = rsaStartDate;
    }

    public void setRsaType(String rsaType) {
        this.rsaType = rsaType;
    }

    /**
     * Lists all eight fields with labels. A null field prints as the text null rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "ClassPojo [rsaRegDate = " + rsaRegDate + ", rsaSchemDesc = " + rsaSchemDesc + ", rsaExpryDate = " + rsaExpryDate + ", rsaCd = " + rsaCd + ", rsaRegNo = " + rsaRegNo + ", rsaType = " + rsaType + ", rsaStartDate = " + rsaStartDate + ", apldRsaAmnt = " + apldRsaAmnt + "]";
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as a string, nulls included. writeString accepts null and readString
     * returns it as null, so unset fields survive the round trip. The order must match the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rsaRegDate);
        dest.writeString(rsaSchemDesc);
        dest.writeString(rsaExpryDate);
        dest.writeString(rsaCd);
        dest.writeString(rsaRegNo);
        dest.writeString(rsaType);
        dest.writeString(rsaStartDate);
        dest.writeString(apldRsaAmnt);
    }
}
