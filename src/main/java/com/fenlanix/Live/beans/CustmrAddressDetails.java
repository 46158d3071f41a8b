/*
 * Carries the thirteen string fields of one address record between Android components through a
 * Parcel. The only constructor takes a Parcel, so plain Java code gets an instance from CREATOR
 * and then changes it through the setters. writeToParcel and the Parcel constructor both walk the
 * fields in declaration order. toString renders every field for logs or debugging.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CustmrAddressDetails implements Parcelable {
    /**
     * Android finds this field by name to rebuild instances; newArray returns a sized array of
     * nulls that the framework fills afterwards.
     */
    public static final Parcelable.Creator<CustmrAddressDetails> CREATOR = new Parcelable.Creator<CustmrAddressDetails>() {
        @Override
        public CustmrAddressDetails createFromParcel(Parcel in) {
            return new CustmrAddressDetails(in);
        }

        @Override
        public CustmrAddressDetails[] newArray(int size) {
            return new CustmrAddressDetails[size];
        }
    };
    private String custTehsil;

    private String custCity;

    private String custPinCd;

    private String custDist;

    private String custLoclty;

    private String custPhon2;

    private String addrType;

    private String custStat;

    private String custFax;

    private String custAdrs3;

    private String custAdrs1;

    private String custAdrs2;

    private String custPhon1;


    /**
     * Reads run from custTehsil to custPhon1, matching both the declaration order and
     * writeToParcel. A field added later must take the same position in both methods. Because a
     * Parcel keeps no names, a mismatch swaps values quietly instead of failing.
     */
    protected CustmrAddressDetails(Parcel in) {
        custTehsil = in.readString();
        custCity = in.readString();
        custPinCd = in.readString();
        custDist = in.readString();
        custLoclty = in.readString();
        custPhon2 = in.readString();
        addrType = in.readString();
        custStat = in.readString();
        custFax = in.readString();
        custAdrs3 = in.readString();
        custAdrs1 = in.readString();
        custAdrs2 = in.readString();
        custPhon1 = in.readString();
    }

    public String getCustTehsil() {
        return custTehsil;
    }

    public void setCustTehsil(String custTehsil) {
        this.custTehsil = custTehsil;
    }

    public String getCustCity() {
        return custCity;
    }

    public void setCustCity(String custCity) {
        this.custCity = custCity;
    }

    public String getCustPinCd() {
        return custPinCd;
    }

    public void setCustPinCd(String custPinCd) {
        this.custPinCd = custPinCd;
    }

    public String getCustDist() {
        return custDist;
    }

    public void setCustDist(String custDist) {
        this.custDist = custDist;
    }

    public String getCustLoclty() {
        return custLoclty;
    }

    public void setCustLoclty(String custLoclty) {
        this.custLoclty = custLoclty;
    }

    public String getCustPhon2() {
        return custPhon2;
    }

    public void setCustPhon2(String custPhon2) {
        this.custPhon2 = custPhon2;
    }

    public String getAddrType() {
        return addrType;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public String getCustStat() {
        return custStat;
    }

    public void setCustStat(String custStat) {
        this.custStat = custStat;
    }

    public String getCustFax() {
        return custFax;
    }

    public void setCustFax(String custFax) {
        this.custFax = custFax;
    }

    public String getCustAdrs3() {
        return custAdrs3;
    }

    public void setCustAdrs3(String custAdrs3) {
        this.custAdrs3 = custAdrs3;
    }

    public String getCustAdrs1() {
        return custAdrs1;
    }

    public void setCustAdrs1(String custAdrs1) {
        this.custAdrs1 = custAdrs1;
    }

    public String getCustAdrs2() {
        return custAdrs2;
    }

    public void setCustAdrs2(String custAdrs2) {
        this.custAdrs2 = custAdrs2;
    }

    public String getCustPhon1() {
        return custPhon1;
    }

    public void setCustPhon1(String custPhon1) {
        this.custPhon1 = custPhon1;
    }

    @Override
    public String toString() {
        // Concatenates all thirteen fields as "name = value" pairs in declaration order inside
        // brackets. String concatenation turns a null field into the text "null". For example, a
        // custCity of "Pune" and a null custFax appear as "custCity = Pune" and "custFax = null".
        return "ClassPojo [custTehsil = " + custTehsil + ", custCity = " + custCity + ", custPinCd = " + custPinCd + ", custDist = " + custDist + ", custLoclty = " + custLoclty + ", custPhon2 = " + custPhon2 + ", addrType = " + addrType + ", custStat = " + custStat + ", custFax = " + custFax + ", custAdrs3 = " + custAdrs3 + ", custAdrs1 = " + custAdrs1 + ", custAdrs2 = " + custAdrs2 + ", custPhon1 = " + custPhon1 + "]";
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parceled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with the Parcel constructor above; each
        // writeString there has a matching readString in the same position.
        dest.writeString(custTehsil);
        dest.writeString(custCity);
        dest.writeString(custPinCd);
        dest.writeString(custDist);
        dest.writeString(custLoclty);
        dest.writeString(custPhon2);
        dest.writeString(addrType);
        dest.writeString(custStat);
        dest.writeString(custFax);
        dest.writeString(custAdrs3);
        dest.writeString(custAdrs1);
        dest.writeString(custAdrs2);
        dest.writeString(custPhon1);
    }
}
