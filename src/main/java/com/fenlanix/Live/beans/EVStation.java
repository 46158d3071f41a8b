/*
 * Carries one charging-station record, filled by Gson from upper-case JSON keys. It can also be
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel move
 * the same ten values in the same order, and CREATOR rebuilds instances from a Parcel through that
 * constructor.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EVStation implements Parcelable {


    @SerializedName("LOCATION")
    private String lOCATION;

    @SerializedName("PhoneNo")
    private String phoneNo;

    @SerializedName("CITY")
    private String cITY;

    @SerializedName("ADDRESS")
    private String aDDRESS;

    @SerializedName("STATE")
    private String sTATE;

    /**
     * Parsed as an int, so Gson throws if the JSON "Id" value is not a whole number.
     */
    @SerializedName("Id")
    private int id;

    @SerializedName("TYPE")
    private String tYPE;

    /**
     * Longitude and latitude are kept as strings exactly as received, so any caller that places
     * the station on a map must parse them itself.
     */
    @SerializedName("LONG")
    private String lONG;

    @SerializedName("LAT")
    private String lAT;

    @SerializedName("CHARGEROPERATOR")
    private String cHARGEROPERATOR;


    /**
     * Reads values in the exact order writeToParcel writes them: location, city, phone, address,
     * state, id, type, latitude, operator, longitude. Reordering either side without the other
     * shifts every later value into the wrong field.
     */
    protected EVStation(Parcel in) {
        lOCATION = in.readString();
        cITY = in.readString();
        phoneNo = in.readString();
        aDDRESS = in.readString();
        sTATE = in.readString();
        id = in.readInt();
        tYPE = in.readString();
        lAT = in.readString();
        cHARGEROPERATOR = in.readString();
        lONG = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild EVStation objects, and arrays
     * of them, from a Parcel.
     */
    public static final Creator<EVStation> CREATOR = new Creator<EVStation>() {
        @Override
        public EVStation createFromParcel(Parcel in) {
            return new EVStation(in);
        }

        @Override
        public EVStation[] newArray(int size) {
            return new EVStation[size];
        }
    };

    public String getADDRESS() {
        return aDDRESS;
    }

    public String getCHARGEROPERATOR() {
        return cHARGEROPERATOR;
    }

    public String getCITY() {
        return cITY;
    }

    public int getId() {
        return id;
    }

    public String getLAT() {
        return lAT;
    }

    public String getLOCATION() {
        return lOCATION;
    }

    public String getLONG() {
        return lONG;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSTATE() {
        return sTATE;
    }

    public String getTYPE() {
        return tYPE;
    }

    /**
     * The phone number is the only field with a setter; every other field is set only by Gson or
     * by the Parcel constructor.
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * The numeric id is wrapped in quotes here like the string fields, so the output is for
     * logging only and not meant to be parsed back.
     */
    @Override
    public String toString() {
        return "EVStation{" +
                "lOCATION = '" + lOCATION + '\'' +
                ",cITY = '" + cITY + '\'' +
                ",phoneNo = '" + phoneNo + '\'' +
                ",aDDRESS = '" + aDDRESS + '\'' +
                ",sTATE = '" + sTATE + '\'' +
                ",id = '" + id + '\'' +
                ",tYPE = '" + tYPE + '\'' +
                ",lAT = '" + lAT + '\'' +
                ",cHARGEROPERATOR = '" + cHARGEROPERATOR + '\'' +
                ",lONG = '" + lONG + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor depends on, and the flags
     * argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lOCATION);
        dest.writeString(cITY);
        dest.writeString(phoneNo);
        dest.writeString(aDDRESS);
        dest.writeString(sTATE);
        dest.writeInt(id);
        dest.writeString(tYPE);
        dest.writeString(lAT);
        dest.writeString(cHARGEROPERATOR);
        dest.writeString(lONG);
    }
}
