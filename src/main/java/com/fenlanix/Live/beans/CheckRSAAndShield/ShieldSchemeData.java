/*
 * Holds one scheme record read from JSON by Gson and passes it between Android components as a
 * Parcelable. Gson fills the fields through the @SerializedName keys. The Parcel constructor and
 * writeToParcel copy the same thirteen fields in one fixed order, so the two must always change
 * together. Each nullable Integer travels behind a presence byte, while Strings go through
 * writeString and readString, which carry null as well. CREATOR is the entry point Android uses to
 * rebuild an instance from a Parcel.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShieldSchemeData implements Parcelable{

    @Expose
    @SerializedName("schemeAmount")
    private Integer schemeAmount;
    @Expose
    @SerializedName("schemeCategory")
    private String schemeCategory;
    @Expose
    @SerializedName("schemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("schemeDescription")
    private String schemeDescription;
    /**
     * The validity bounds are kept as Strings exactly as received; nothing here converts or
     * compares them.
     */
    @Expose
    @SerializedName("validFromDays")
    private String validFromDays;
    @Expose
    @SerializedName("validFromKm")
    private String validFromKm;
    @Expose
    @SerializedName("validToDays")
    private String validToDays;
    @Expose
    @SerializedName("validToKm")
    private String validToKm;

    /**
     * These four keys start with a capital letter, unlike the ones above, and Gson matches key
     * names case-sensitively, so the spelling must follow the JSON exactly.
     */
    @Expose
    @SerializedName("DmsDiscount")
    private Integer dmsDiscount;
    @Expose
    @SerializedName("DmsDiscountNote")
    private String dmsDiscountNote;
    @Expose
    @SerializedName("WyhDiscount")
    private Integer wyhDiscount;
    @Expose
    @SerializedName("WyhDiscountNote")
    private String wyhDiscountNote;
    @Expose
    @SerializedName("FinalAmountToPay")
    private Integer finalAmountToPay;

    /**
     * Reads the fields in the exact order writeToParcel wrote them; reading one out of place
     * shifts every later read onto the wrong bytes.
     */
    protected ShieldSchemeData(Parcel in) {
        // A 0 byte means the sender had null and wrote no int, so the next read is the category
        // string; any other byte means an int follows.
        if (in.readByte() == 0) {
            schemeAmount = null;
        } else {
            schemeAmount = in.readInt();
        }
        schemeCategory = in.readString();
        schemeCode = in.readString();
        schemeDescription = in.readString();
        validFromDays = in.readString();
        validFromKm = in.readString();
        validToDays = in.readString();
        validToKm = in.readString();
        if (in.readByte() == 0) {
            dmsDiscount = null;
        } else {
            dmsDiscount = in.readInt();
        }
        dmsDiscountNote = in.readString();
        if (in.readByte() == 0) {
            wyhDiscount = null;
        } else {
            wyhDiscount = in.readInt();
        }
        wyhDiscountNote = in.readString();
        if (in.readByte() == 0) {
            finalAmountToPay = null;
        } else {
            finalAmountToPay = in.readInt();
        }
    }

    /**
     * Android looks up this public static field by name when unparcelling; createFromParcel just
     * delegates to the Parcel constructor.
     */
    public static final Creator<ShieldSchemeData> CREATOR = new Creator<ShieldSchemeData>() {
        @Override
        public ShieldSchemeData createFromParcel(Parcel in) {
            return new ShieldSchemeData(in);
        }

        @Override
        public ShieldSchemeData[] newArray(int size) {
            return new ShieldSchemeData[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance, not a new one.
     */
    public static Parcelable.Creator<ShieldSchemeData> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are written.
        return 0;
    }

    public Integer getDmsDiscount() {
        return dmsDiscount;
    }

    public String getDmsDiscountNote() {
        return dmsDiscountNote;
    }

    public Integer getFinalAmountToPay() {
        return finalAmountToPay;
    }

    public Integer getSchemeAmount() {
        return schemeAmount;
    }

    public String getSchemeCategory() {
        return schemeCategory;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeDescription() {
        return schemeDescription;
    }

    public String getValidFromDays() {
        return validFromDays;
    }

    public String getValidFromKm() {
        return validFromKm;
    }

    public String getValidToDays() {
        return validToDays;
    }

    public String getValidToKm() {
        return validToKm;
    }

    public Integer getWyhDiscount() {
        return wyhDiscount;
    }

    public String getWyhDiscountNote() {
        return wyhDiscountNote;
    }

    public void setDmsDiscount(Integer dmsDiscount) {
        this.dmsDiscount = dmsDiscount;
    }

    public void setDmsDiscountNote(String dmsDiscountNote) {
        this.dmsDiscountNote = dmsDiscountNote;
    }

    public void setFinalAmountToPay(Integer finalAmountToPay) {
        this.finalAmountToPay = finalAmountToPay;
    }

    public void setSchemeAmount(Integer schemeAmount) {
        this.schemeAmount = schemeAmount;
    }

    public void setSchemeCategory(String schemeCategory) {
        this.schemeCategory = schemeCategory;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeDescription(String schemeDescription) {
        this.schemeDescription = schemeDescription;
    }

    public void setValidFromDays(String validFromDays) {
        this.validFromDays = validFromDays;
    }

    public void setValidFromKm(String validFromKm) {
        this.validFromKm = validFromKm;
    }

    public void setValidToDays(String validToDays) {
        this.validToDays = validToDays;
    }

    public void setValidToKm(String validToKm) {
        this.validToKm = validToKm;
    }

    public void setWyhDiscount(Integer wyhDiscount) {
        this.wyhDiscount = wyhDiscount;
    }

    public void setWyhDiscountNote(String wyhDiscountNote) {
        this.wyhDiscountNote = wyhDiscountNote;
    }

    /**
     * Writes the counterpart of the Parcel constructor, field for field; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, schemeAmount 500 writes byte 1 then int 500, while null writes only byte 0.
        // The null check is needed because unboxing null in writeInt would throw
        // NullPointerException.
        if (schemeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(schemeAmount);
        }
        dest.writeString(schemeCategory);
        dest.writeString(schemeCode);
        dest.writeString(schemeDescription);
        dest.writeString(validFromDays);
        dest.writeString(validFromKm);
        dest.writeString(validToDays);
        dest.writeString(validToKm);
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
        if (finalAmountToPay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(finalAmountToPay);
        }
    }
}
