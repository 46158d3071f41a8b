/*
 * Describes one applicable RSA scheme: its code and name, validity days, discounts with their
 * notes, and amounts with and without tax plus the final amount to pay. Gson fills it from JSON,
 * and writeToParcel and the Parcel constructor copy it across Android components. Numeric fields
 * are nullable Integers, so each is parcelled behind a presence byte. Both methods walk the fields
 * in one fixed order that differs from the declaration order.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RSASchemeData implements Parcelable {

    /**
     * Integer rather than int, so a missing or null JSON value stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("DmsDiscount")
    private Integer dmsDiscount;
    @Expose
    @SerializedName("WyhDiscount")
    private Integer wyhDiscount;
    @Expose
    @SerializedName("DmsDiscountNote")
    private String dmsDiscountNote;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    @Expose
    @SerializedName("RSAAmountWithoutTax")
    private Integer rSAAmountWithoutTax;
    @Expose
    @SerializedName("RSAAmountWithTax")
    private Integer rSAAmountWithTax;
    @Expose
    @SerializedName("WyhDiscountNote")
    private String wyhDiscountNote;
    @Expose
    @SerializedName("ValidFromDay")
    private String validFromDay;
    @Expose
    @SerializedName("ValidToDay")
    private String validToDay;
    @Expose
    @SerializedName("FinalAmountToPay")
    private Integer finalAmountToPay;

    /**
     * Reads in the write order, which starts with the two RSA amounts and ends with
     * finalAmountToPay, not in field declaration order. For each Integer, a flag byte of 0 means
     * null and no int is read; any other byte means an int follows.
     */
    protected RSASchemeData(Parcel in) {
        // Example: a stream holding byte 1 then int 1180 gives 1180, while a stream holding byte 0
        // gives null and the next read starts on the following field.
        rSAAmountWithTax = (in.readByte() == 0) ? null : in.readInt();
        rSAAmountWithoutTax = (in.readByte() == 0) ? null : in.readInt();
        schemeCode = in.readString();
        schemeName = in.readString();
        validFromDay = in.readString();
        validToDay = in.readString();
        dmsDiscount = (in.readByte() == 0) ? null : in.readInt();
        dmsDiscountNote = in.readString();
        wyhDiscount = (in.readByte() == 0) ? null : in.readInt();
        wyhDiscountNote = in.readString();
        finalAmountToPay = (in.readByte() == 0) ? null : in.readInt();
    }

    /**
     * Used by the platform and by RSASchemeDTO's createTypedArrayList to rebuild instances.
     */
    public static final Creator<RSASchemeData> CREATOR = new Creator<RSASchemeData>() {
        @Override
        public RSASchemeData createFromParcel(Parcel in) {
            return new RSASchemeData(in);
        }

        @Override
        public RSASchemeData[] newArray(int size) {
            return new RSASchemeData[size];
        }
    };

    public static Creator<RSASchemeData> getCREATOR() {
        return CREATOR;
    }

    public Integer getDmsDiscount() {
        return dmsDiscount;
    }

    public void setDmsDiscount(Integer dmsDiscount) {
        this.dmsDiscount = dmsDiscount;
    }

    public Integer getWyhDiscount() {
        return wyhDiscount;
    }

    public void setWyhDiscount(Integer wyhDiscount) {
        this.wyhDiscount = wyhDiscount;
    }

    public String getDmsDiscountNote() {
        return dmsDiscountNote;
    }

    public void setDmsDiscountNote(String dmsDiscountNote) {
        this.dmsDiscountNote = dmsDiscountNote;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public Integer getrSAAmountWithoutTax() {
        return rSAAmountWithoutTax;
    }

    public void setrSAAmountWithoutTax(Integer rSAAmountWithoutTax) {
        this.rSAAmountWithoutTax = rSAAmountWithoutTax;
    }

    public Integer getrSAAmountWithTax() {
        return rSAAmountWithTax;
    }

    public void setrSAAmountWithTax(Integer rSAAmountWithTax) {
        this.rSAAmountWithTax = rSAAmountWithTax;
    }

    public String getWyhDiscountNote() {
        return wyhDiscountNote;
    }

    public void setWyhDiscountNote(String wyhDiscountNote) {
        this.wyhDiscountNote = wyhDiscountNote;
    }

    public String getValidFromDay() {
        return validFromDay;
    }

    public void setValidFromDay(String validFromDay) {
        this.validFromDay = validFromDay;
    }

    public String getValidToDay() {
        return validToDay;
    }

    public void setValidToDay(String validToDay) {
        this.validToDay = validToDay;
    }

    public Integer getFinalAmountToPay() {
        return finalAmountToPay;
    }

    public void setFinalAmountToPay(Integer finalAmountToPay) {
        this.finalAmountToPay = finalAmountToPay;
    }

    /**
     * Returns 0 as no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence the constructor reads. Each Integer is checked for null before
     * writeInt, because writeInt takes an int and unboxing a null Integer would throw
     * NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null rSAAmountWithTax writes only byte 0, while a value of 500 writes byte 1
        // and then the int 500.
        if (rSAAmountWithTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rSAAmountWithTax);
        }
        if (rSAAmountWithoutTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rSAAmountWithoutTax);
        }

        // Strings need no flag byte because writeString records a null itself and readString
        // returns it.
        dest.writeString(schemeCode);
        dest.writeString(schemeName);
        dest.writeString(validFromDay);
        dest.writeString(validToDay);
        if (dmsDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dmsDiscount);
        }
        dest.writeString(dmsDiscountNote);
        if (wyhDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(wyhDiscount);
        }
        dest.writeString(wyhDiscountNote);
        // finalAmountToPay is the last value written, matching the last read in the constructor. A
        // new field must be added at the same place on both sides.
        if (finalAmountToPay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(finalAmountToPay);
        }
    }
}
