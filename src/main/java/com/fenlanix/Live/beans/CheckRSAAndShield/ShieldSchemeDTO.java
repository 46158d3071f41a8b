/*
 * Holds a shield scheme lookup reply: a success flag and message strings, customer, dealer and
 * vehicle service details, a list of applicable schemes, tax and shield type. Gson fills it from
 * JSON, and it crosses Android components as a Parcel. The Parcel constructor and writeToParcel
 * share one field order. The nullable averageKm travels behind a one-byte presence flag, and the
 * scheme list uses the typed-list format, whose elements are rebuilt through
 * ShieldSchemeData.CREATOR.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShieldSchemeDTO implements Parcelable {

    @SerializedName("CUST_GSTNO")
    @Expose
    private String cUSTGSTNO;
    /**
     * The success flag arrives as a String, not a boolean, so checks must compare its text and
     * allow for null.
     */
    @SerializedName("IsSuccessful")
    @Expose
    private String isSuccessful;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("MessageCode")
    @Expose
    private String messageCode;
    /**
     * This is the only numeric field. It is a boxed Integer, so a missing JSON key leaves null,
     * which a plain int could not hold; writeToParcel flags that null with an extra byte.
     */
    @SerializedName("averageKm")
    @Expose
    private Integer averageKm;
    @SerializedName("dealerCode")
    @Expose
    private String dealerCode;
    @SerializedName("lastServiceDate")
    @Expose
    private String lastServiceDate;
    @SerializedName("lastServiceKm")
    @Expose
    private String lastServiceKm;
    @SerializedName("locnCd")
    @Expose
    private String locnCd;
    @SerializedName("originalWarrantyStartDate")
    @Expose
    private String originalWarrantyStartDate;
    @SerializedName("parentGp")
    @Expose
    private String parentGp;
    @SerializedName("registrationNumber")
    @Expose
    private String registrationNumber;
    /**
     * Starts as null and stays null when the JSON lacks ApplicableSchemes, so callers must check
     * before iterating.
     */
    @SerializedName("ApplicableSchemes")
    @Expose
    private List<ShieldSchemeData> applicableSchemes = null;
    @SerializedName("Tax")
    @Expose
    private String tax;
    @SerializedName("ShieldType")
    @Expose
    private String shieldType;

    /**
     * Reads fields in writeToParcel's order. averageKm and applicableSchemes each take more than
     * one slot, so their reads must mirror the writer exactly or every later string is misread.
     */
    protected ShieldSchemeDTO(Parcel in) {
        cUSTGSTNO = in.readString();
        isSuccessful = in.readString();
        message = in.readString();
        messageCode = in.readString();
        // Reads the presence byte that writeToParcel wrote. Zero means null with no int following;
        // any other value means an int follows. Skipping this byte would treat it as part of the
        // int and shift every later field.
        if (in.readByte() == 0) {
            averageKm = null;
        } else {
            averageKm = in.readInt();
        }
        dealerCode = in.readString();
        lastServiceDate = in.readString();
        lastServiceKm = in.readString();
        locnCd = in.readString();
        originalWarrantyStartDate = in.readString();
        parentGp = in.readString();
        registrationNumber = in.readString();
        // createTypedArrayList returns null when writeTypedList recorded a null list. Otherwise it
        // returns a new list whose elements are built by ShieldSchemeData.CREATOR.
        applicableSchemes = in.createTypedArrayList(ShieldSchemeData.CREATOR);
        tax = in.readString();
        shieldType = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<ShieldSchemeDTO> CREATOR = new Creator<ShieldSchemeDTO>() {
        @Override
        public ShieldSchemeDTO createFromParcel(Parcel in) {
            return new ShieldSchemeDTO(in);
        }

        @Override
        public ShieldSchemeDTO[] newArray(int size) {
            return new ShieldSchemeDTO[size];
        }
    };

    public String getcUSTGSTNO() {
        return cUSTGSTNO;
    }

    public void setcUSTGSTNO(String cUSTGSTNO) {
        this.cUSTGSTNO = cUSTGSTNO;
    }

    public String getIsSuccessful() {
        return isSuccessful;
    }

    public void setIsSuccessful(String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public Integer getAverageKm() {
        return averageKm;
    }

    public void setAverageKm(Integer averageKm) {
        this.averageKm = averageKm;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getLastServiceDate() {
        return lastServiceDate;
    }

    public void setLastServiceDate(String lastServiceDate) {
        this.lastServiceDate = lastServiceDate;
    }

    public String getLastServiceKm() {
        return lastServiceKm;
    }

    public void setLastServiceKm(String lastServiceKm) {
        this.lastServiceKm = lastServiceKm;
    }

    public String getLocnCd() {
        return locnCd;
    }

    public void setLocnCd(String locnCd) {
        this.locnCd = locnCd;
    }

    public String getOriginalWarrantyStartDate() {
        return originalWarrantyStartDate;
    }

    public void setOriginalWarrantyStartDate(String originalWarrantyStartDate) {
        this.originalWarrantyStartDate = originalWarrantyStartDate;
    }

    public String getParentGp() {
        return parentGp;
    }

    public void setParentGp(String parentGp) {
        this.parentGp = parentGp;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object.
     */
    public List<ShieldSchemeData> getApplicableSchemes() {
        return applicableSchemes;
    }

    public void setApplicableSchemes(List<ShieldSchemeData> applicableSchemes) {
        this.applicableSchemes = applicableSchemes;
    }

    /**
     * Tax has a getter but no setter, so it is set only by Gson or by the Parcel constructor.
     */
    public String getTax() {
        return tax;
    }

    public void setShieldType(String shieldType) {
        this.shieldType = shieldType;
    }

    public String getShieldType() {
        return shieldType;
    }

    /**
     * Returns the same static CREATOR instance.
     */
    public static Creator<ShieldSchemeDTO> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(cUSTGSTNO);
        parcel.writeString(isSuccessful);
        parcel.writeString(message);
        parcel.writeString(messageCode);
        // Example: an averageKm of 1200 writes byte 1 then int 1200, while null writes only byte
        // 0. The reader must check the byte before it reads an int.
        if (averageKm == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(averageKm);
        }
        parcel.writeString(dealerCode);
        parcel.writeString(lastServiceDate);
        parcel.writeString(lastServiceKm);
        parcel.writeString(locnCd);
        parcel.writeString(originalWarrantyStartDate);
        parcel.writeString(parentGp);
        parcel.writeString(registrationNumber);
        // writeTypedList writes the size, or -1 for a null list, then each element's fields
        // without class names. The reader therefore has to supply the element creator itself.
        parcel.writeTypedList(applicableSchemes);
        parcel.writeString(tax);
        parcel.writeString(shieldType);
    }
}
