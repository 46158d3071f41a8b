/*
 * Holds the vehicle and scheme details of a shield certificate: model, odometer reading, purchase
 * and scheme dates, registration and receipt numbers, amount, description and VIN, all kept as
 * strings. Gson fills it from JSON. ShieldCertificateDataResponse writes it as its nested
 * Parcelable, so it travels inside that response. The Parcel constructor and writeToParcel pass
 * its fourteen strings through the Parcel in one shared fixed order.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShieldDetailsFromCertificate implements Parcelable {

    @SerializedName("model")
    @Expose
    private String model;
    /**
     * JSON keys here mix casings, such as OdometerReading and PurchaseDate, and spellings, such as
     * shemeCd. Gson matches keys case-sensitively, so each annotation value must equal the server
     * key exactly. The reading is a String, so any arithmetic on it needs parsing first and must
     * allow for null when the key is absent.
     */
    @SerializedName("OdometerReading")
    @Expose
    private String odometerReading;
    @SerializedName("PurchaseDate")
    @Expose
    private String purchaseDate;
    @SerializedName("regNo")
    @Expose
    private String regNo;
    /**
     * Like the distance and date fields, the amount is kept as text, so comparing or summing it
     * needs parsing first.
     */
    @SerializedName("schemAmt")
    @Expose
    private String schemAmt;
    @SerializedName("schemeExpDate")
    @Expose
    private String schemeExpDate;
    @SerializedName("schemeExpKm")
    @Expose
    private String schemeExpKm;
    @SerializedName("schemeStartDate")
    @Expose
    private String schemeStartDate;
    @SerializedName("shemeCd")
    @Expose
    private String shemeCd;
    @SerializedName("shemeReceiptNo")
    @Expose
    private String shemeReceiptNo;
    @SerializedName("shemeRegDate")
    @Expose
    private String shemeRegDate;
    @SerializedName("shemeRegNo")
    @Expose
    private String shemeRegNo;
    @SerializedName("shldSchemDesc")
    @Expose
    private String shldSchemDesc;
    @SerializedName("vin")
    @Expose
    private String vin;

    /**
     * Reads fourteen strings, model first and vin last, in the order writeToParcel writes them.
     * Every field is a String, so readString returns any null that writeString stored and no extra
     * flag bytes are needed.
     */
    protected ShieldDetailsFromCertificate(Parcel in) {
        model = in.readString();
        odometerReading = in.readString();
        purchaseDate = in.readString();
        regNo = in.readString();
        schemAmt = in.readString();
        schemeExpDate = in.readString();
        schemeExpKm = in.readString();
        schemeStartDate = in.readString();
        shemeCd = in.readString();
        shemeReceiptNo = in.readString();
        shemeRegDate = in.readString();
        shemeRegNo = in.readString();
        shldSchemDesc = in.readString();
        vin = in.readString();
    }

    /**
     * readParcelable in ShieldCertificateDataResponse locates this field by reflection on the
     * class named in the parcel. Renaming it or making it non-public breaks that nested read.
     */
    public static final Creator<ShieldDetailsFromCertificate> CREATOR = new Creator<ShieldDetailsFromCertificate>() {
        @Override
        public ShieldDetailsFromCertificate createFromParcel(Parcel in) {
            return new ShieldDetailsFromCertificate(in);
        }

        @Override
        public ShieldDetailsFromCertificate[] newArray(int size) {
            return new ShieldDetailsFromCertificate[size];
        }
    };

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOdometerReading() {
        return odometerReading;
    }

    public void setOdometerReading(String odometerReading) {
        this.odometerReading = odometerReading;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getSchemAmt() {
        return schemAmt;
    }

    public void setSchemAmt(String schemAmt) {
        this.schemAmt = schemAmt;
    }

    public String getSchemeExpDate() {
        return schemeExpDate;
    }

    public void setSchemeExpDate(String schemeExpDate) {
        this.schemeExpDate = schemeExpDate;
    }

    public String getSchemeExpKm() {
        return schemeExpKm;
    }

    public void setSchemeExpKm(String schemeExpKm) {
        this.schemeExpKm = schemeExpKm;
    }

    public String getSchemeStartDate() {
        return schemeStartDate;
    }

    public void setSchemeStartDate(String schemeStartDate) {
        this.schemeStartDate = schemeStartDate;
    }

    public String getShemeCd() {
        return shemeCd;
    }

    public void setShemeCd(String shemeCd) {
        this.shemeCd = shemeCd;
    }

    public String getShemeReceiptNo() {
        return shemeReceiptNo;
    }

    public void setShemeReceiptNo(String shemeReceiptNo) {
        this.shemeReceiptNo = shemeReceiptNo;
    }

    public String getShemeRegDate() {
        return shemeRegDate;
    }

    public void setShemeRegDate(String shemeRegDate) {
        this.shemeRegDate = shemeRegDate;
    }

    public String getShemeRegNo() {
        return shemeRegNo;
    }

    public void setShemeRegNo(String shemeRegNo) {
        this.shemeRegNo = shemeRegNo;
    }

    public String getShldSchemDesc() {
        return shldSchemDesc;
    }

    public void setShldSchemDesc(String shldSchemDesc) {
        this.shldSchemDesc = shldSchemDesc;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Zero means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format. A new field must be written and read at the same position, or
     * every later string shifts by one slot and lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(model);
        parcel.writeString(odometerReading);
        parcel.writeString(purchaseDate);
        parcel.writeString(regNo);
        parcel.writeString(schemAmt);
        parcel.writeString(schemeExpDate);
        parcel.writeString(schemeExpKm);
        parcel.writeString(schemeStartDate);
        parcel.writeString(shemeCd);
        parcel.writeString(shemeReceiptNo);
        parcel.writeString(shemeRegDate);
        parcel.writeString(shemeRegNo);
        parcel.writeString(shldSchemDesc);
        parcel.writeString(vin);
    }
}
