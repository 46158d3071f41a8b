/*
 * Holds shield coverage data: validity distance, validity start and end, odometer, last service
 * distance, purchase date, an alternate email and a type, all kept as Strings. The object is
 * filled through setters after the empty constructor and carried across Android components as a
 * Parcel, where the Parcel constructor reads the eight strings in the same order writeToParcel
 * writes them.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

public class DataForShield implements Parcelable {

    /**
     * Distances and dates below are raw text; this class does no parsing, so any format checks
     * fall to callers.
     */
    private String shieldVaildKms;

    private String shieldVaildFromDate;
    private String shieldVaildDate;
    private String shieldOdometer;
    private String lastServiceKm;
    private String purchaseDate;
    private String altEmailId;
    private String shieldType;


    /**
     * Starts with all eight fields null.
     */
    public DataForShield() {
    }


    /**
     * Must mirror writeToParcel exactly: the reads are positional, so inserting a field here
     * without the same slot there shifts every later value by one.
     */
    protected DataForShield(Parcel in) {
        shieldVaildKms = in.readString();
        shieldVaildFromDate = in.readString();
        shieldVaildDate = in.readString();
        shieldOdometer = in.readString();
        lastServiceKm = in.readString();
        purchaseDate = in.readString();
        altEmailId = in.readString();
        shieldType = in.readString();
    }

    /**
     * Framework entry point for unparceling; createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<DataForShield> CREATOR = new Creator<DataForShield>() {
        @Override
        public DataForShield createFromParcel(Parcel in) {
            return new DataForShield(in);
        }

        @Override
        public DataForShield[] newArray(int size) {
            return new DataForShield[size];
        }
    };

    /**
     * Returns the same CREATOR instance the framework reads directly.
     */
    public static Creator<DataForShield> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0 to signal no file descriptors among the written strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the Parcel layout the constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(shieldVaildKms);
        parcel.writeString(shieldVaildFromDate);
        parcel.writeString(shieldVaildDate);
        parcel.writeString(shieldOdometer);
        parcel.writeString(lastServiceKm);
        parcel.writeString(purchaseDate);
        parcel.writeString(altEmailId);
        parcel.writeString(shieldType);
    }

    public String getAltEmailId() {
        return altEmailId;
    }

    public String getLastServiceKm() {
        return lastServiceKm;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getShieldOdometer() {
        return shieldOdometer;
    }

    public String getShieldType() {
        return shieldType;
    }

    public String getShieldVaildDate() {
        return shieldVaildDate;
    }

    public String getShieldVaildFromDate() {
        return shieldVaildFromDate;
    }

    public String getShieldVaildKms() {
        return shieldVaildKms;
    }

    public void setAltEmailId(String altEmailId) {
        this.altEmailId = altEmailId;
    }

    public void setLastServiceKm(String lastServiceKm) {
        this.lastServiceKm = lastServiceKm;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setShieldOdometer(String shieldOdometer) {
        this.shieldOdometer = shieldOdometer;
    }

    public void setShieldType(String shieldType) {
        this.shieldType = shieldType;
    }

    public void setShieldVaildDate(String shieldVaildDate) {
        this.shieldVaildDate = shieldVaildDate;
    }

    public void setShieldVaildFromDate(String shieldVaildFromDate) {
        this.shieldVaildFromDate = shieldVaildFromDate;
    }

    public void setShieldVaildKms(String shieldVaildKms) {
        this.shieldVaildKms = shieldVaildKms;
    }
}
