/*
 * Carries one shield record: dates, amount, code, registration number, scheme description and
 * expiry distance, all kept as strings read from JSON. It moves between Android components as a
 * Parcel. writeToParcel writes the eight strings and the Parcel constructor reads them back in one
 * fixed order, so a new field has to be added at the same position in both.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShieldDetails implements Parcelable {

    @SerializedName("shieldExpryDate")
    @Expose
    private String shieldExpryDate;
    @SerializedName("apldShieldAmnt")
    @Expose
    private String apldShieldAmnt;
    @SerializedName("shieldCd")
    @Expose
    private String shieldCd;
    @SerializedName("shieldRegDate")
    @Expose
    private String shieldRegDate;
    @SerializedName("shieldRegNo")
    @Expose
    private String shieldRegNo;
    @SerializedName("shieldSchemDesc")
    @Expose
    private String shieldSchemDesc;
    @SerializedName("shieldStartDate")
    @Expose
    private String shieldStartDate;
    /**
     * The JSON key starts with a capital S but the field does not. Gson matches on the annotation
     * value, so renaming the field leaves the key unchanged.
     */
    @SerializedName("ShieldschemeExpKm")
    @Expose
    private String shieldschemeExpKm;

    /**
     * Reads the strings in writeToParcel's order: expiry date, amount, code, registration date,
     * registration number, description, start date, expiry distance. readString returns null
     * wherever null was written, so no presence flags are needed.
     */
    protected ShieldDetails(Parcel in) {
        shieldExpryDate = in.readString();
        apldShieldAmnt = in.readString();
        shieldCd = in.readString();
        shieldRegDate = in.readString();
        shieldRegNo = in.readString();
        shieldSchemDesc = in.readString();
        shieldStartDate = in.readString();
        shieldschemeExpKm = in.readString();
    }

    public static final Creator<ShieldDetails> CREATOR = new Creator<ShieldDetails>() {
        @Override
        public ShieldDetails createFromParcel(Parcel in) {
            return new ShieldDetails(in);
        }

        @Override
        public ShieldDetails[] newArray(int size) {
            return new ShieldDetails[size];
        }
    };

    public String getApldShieldAmnt() {
        return apldShieldAmnt;
    }

    public void setApldShieldAmnt(String apldShieldAmnt) {
        this.apldShieldAmnt = apldShieldAmnt;
    }

    public String getShieldCd() {
        return shieldCd;
    }

    public void setShieldCd(String shieldCd) {
        this.shieldCd = shieldCd;
    }

    public String getShieldExpryDate() {
        return shieldExpryDate;
    }

    public void setShieldExpryDate(String shieldExpryDate) {
        this.shieldExpryDate = shieldExpryDate;
    }

    public String getShieldRegDate() {
        return shieldRegDate;
    }

    public void setShieldRegDate(String shieldRegDate) {
        this.shieldRegDate = shieldRegDate;
    }

    public String getShieldRegNo() {
        return shieldRegNo;
    }

    public void setShieldRegNo(String shieldRegNo) {
        this.shieldRegNo = shieldRegNo;
    }

    public String getShieldSchemDesc() {
        return shieldSchemDesc;
    }

    public void setShieldSchemDesc(String shieldSchemDesc) {
        this.shieldSchemDesc = shieldSchemDesc;
    }

    public String getShieldStartDate() {
        return shieldStartDate;
    }

    public void setShieldStartDate(String shieldStartDate) {
        this.shieldStartDate = shieldStartDate;
    }

    public String getShieldschemeExpKm() {
        return shieldschemeExpKm;
    }

    public void setShieldschemeExpKm(String shieldschemeExpKm) {
        this.shieldschemeExpKm = shieldschemeExpKm;
    }

    /**
     * Returns the same static CREATOR instance, giving callers a getter-style way to reach it.
     */
    public static Creator<ShieldDetails> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero tells Android that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only strings are written, so the flags argument has no effect here.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(shieldExpryDate);
        parcel.writeString(apldShieldAmnt);
        parcel.writeString(shieldCd);
        parcel.writeString(shieldRegDate);
        parcel.writeString(shieldRegNo);
        parcel.writeString(shieldSchemDesc);
        parcel.writeString(shieldStartDate);
        parcel.writeString(shieldschemeExpKm);
    }
}
