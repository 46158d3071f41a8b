/*
 * Carries a combined status of two optional features, a shield and RSA, each as a nullable active
 * flag with its own details object. Gson fills the four annotated fields from JSON using the
 * listed keys, and the Parcelable methods let the object pass between Android components. The
 * constructor must read the values in the same order writeToParcel writes them: shield flag,
 * shield details, RSA flag, RSA details.
 */
package com.fenlanix.Live.beans.CheckRSAAndShield;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlanix.Live.beans.RSADetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckRsaAndShieldDetails implements Parcelable{

    @Expose
    @SerializedName("isShieldActive")
    private Boolean isShieldActive;
    @Expose
    @SerializedName("ShieldDetails")
    private ShieldDetails shieldDetails;

    @Expose
    @SerializedName("isRSAActive")
    private Boolean isRSAActive;
    @Expose
    @SerializedName("RSADetails")
    private RSADetails rSADetails;


    protected CheckRsaAndShieldDetails(Parcel in) {
        byte tmpIsShieldActive = in.readByte();
        // Decodes the byte written by writeToParcel: 0 gives null, 1 gives true and any other
        // value gives false, so a written 2 reads back as false.
        isShieldActive = tmpIsShieldActive == 0 ? null : tmpIsShieldActive == 1;
        // The nested object is read with its own class loader and comes back null when null was
        // written.
        shieldDetails = in.readParcelable(ShieldDetails.class.getClassLoader());
        byte tmpIsRSAActive = in.readByte();
        isRSAActive = tmpIsRSAActive == 0 ? null : tmpIsRSAActive == 1;
        rSADetails = in.readParcelable(RSADetails.class.getClassLoader());
    }

    public static final Creator<CheckRsaAndShieldDetails> CREATOR = new Creator<CheckRsaAndShieldDetails>() {
        @Override
        public CheckRsaAndShieldDetails createFromParcel(Parcel in) {
            return new CheckRsaAndShieldDetails(in);
        }

        @Override
        public CheckRsaAndShieldDetails[] newArray(int size) {
            return new CheckRsaAndShieldDetails[size];
        }
    };

    public Boolean getRSAActive() {
        return isRSAActive;
    }

    public Boolean getShieldActive() {
        return isShieldActive;
    }

    public ShieldDetails getShieldDetails() {
        return shieldDetails;
    }

    public RSADetails getrSADetails() {
        return rSADetails;
    }

    public void setRSAActive(Boolean RSAActive) {
        isRSAActive = RSAActive;
    }

    public void setShieldActive(Boolean shieldActive) {
        isShieldActive = shieldActive;
    }

    public void setShieldDetails(ShieldDetails shieldDetails) {
        this.shieldDetails = shieldDetails;
    }

    public void setrSADetails(RSADetails rSADetails) {
        this.rSADetails = rSADetails;
    }

    /**
     * Static accessor for the same CREATOR instance the framework uses.
     */
    public static Creator<CheckRsaAndShieldDetails> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0, marking no file descriptors among this object's own parcel contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nullable Booleans are written as 0 = null, 1 = true, 2 = false
        parcel.writeByte((byte) (isShieldActive == null ? 0 : isShieldActive ? 1 : 2));
        // The flags are passed on so nested objects are written with the same context.
        parcel.writeParcelable(shieldDetails, flags);
        parcel.writeByte((byte) (isRSAActive == null ? 0 : isRSAActive ? 1 : 2));
        parcel.writeParcelable(rSADetails, flags);
    }
}
