/*
 * Holds the six string fields of a sign-up record and carries them between Android components
 * through a Parcel. Callers fill it with the no-argument constructor and the setters.
 * writeToParcel flattens it, and CREATOR rebuilds a copy through the protected Parcel constructor.
 * The two methods must keep the same field order, which starts with chassisnumber rather than
 * name.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CustDataForNewSignUp implements Parcelable {

    /**
     * Android looks up this static field by name when unparceling; newArray returns an array of
     * the given size whose slots are all null.
     */
    public static final Creator<CustDataForNewSignUp> CREATOR = new Creator<CustDataForNewSignUp>() {
        @Override
        public CustDataForNewSignUp createFromParcel(Parcel in) {
            return new CustDataForNewSignUp(in);
        }

        @Override
        public CustDataForNewSignUp[] newArray(int size) {
            return new CustDataForNewSignUp[size];
        }
    };
    private String name;
    private String mobilenumber;
    private String password;
    private String emailid;
    private String source;
    private String chassisnumber;

    public CustDataForNewSignUp() {
    }

    /**
     * Reads follow writeToParcel field for field. A Parcel stores no field names, so reordering
     * only one of the two methods would silently shift each value into its neighbour's field. A
     * null that was written comes back as null.
     */
    protected CustDataForNewSignUp(Parcel in) {
        chassisnumber = in.readString();
        name = in.readString();
        mobilenumber = in.readString();
        password = in.readString();
        emailid = in.readString();
        source = in.readString();
    }

    /**
     * Returns the same instance held in CREATOR, for code that prefers a getter over the static
     * field.
     */
    public static Parcelable.Creator<CustDataForNewSignUp> getCREATOR() {
        return CREATOR;
    }

    public String getChassisnumber() {
        return chassisnumber;
    }

    public void setChassisnumber(String chassisnumber) {
        this.chassisnumber = chassisnumber;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chassisnumber);
        dest.writeString(name);
        dest.writeString(mobilenumber);
        dest.writeString(password);
        dest.writeString(emailid);
        dest.writeString(source);
    }
}
