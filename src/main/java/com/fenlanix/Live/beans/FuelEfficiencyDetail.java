/*
 * Describes one fuel fill-up record: vehicle and user identifiers, odometer reading, quantity,
 * unit price, date, total cost, partial-fill marker and kilometres per litre. Gson fills it from
 * JSON whose keys differ from several field names. It can cross Android component boundaries as a
 * Parcelable, where the Parcel constructor and writeToParcel must keep the same twelve-value
 * order.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelEfficiencyDetail  implements Parcelable {

    @Expose
    @SerializedName("chassisnumber")
    private String chassisnumber;

    @Expose
    @SerializedName("mobilenumber")
    private String mobilenumber;

    /**
     * Reads the JSON key "ModelDescription" even though the field is named modelGroupDesc. In the
     * same way, "KM" feeds odometerReading, "Date" feeds fuelRecordedDate and "Price" feeds
     * totalCost, so renaming a serialized name breaks parsing without any compile error.
     */
    @Expose
    @SerializedName("ModelDescription")
    private String modelGroupDesc;

    @Expose
    @SerializedName("KM")
    private double odometerReading;


    @Expose
    @SerializedName("FuelQty")
    private double fuelQty;

    @Expose
    @SerializedName("fuelPrice")
    private double fuelPrice;

    /**
     * Kept as an int, so the JSON value must be a whole number or Gson throws. Its meaning is
     * decided by the code that reads it.
     */
    @Expose
    @SerializedName("partialFill")
    private int partialFill;

    /**
     * The date stays as the string received; no format is enforced here.
     */
    @Expose
    @SerializedName("Date")
    private String fuelRecordedDate;

    /**
     * Numeric fields that are absent from the JSON stay at 0 or 0.0, which is indistinguishable
     * from a real zero.
     */
    @Expose
    @SerializedName("Price")
    private double totalCost;

    @Expose
    @SerializedName("kmPerLtr")
    private double kmPerLtr;

    @Expose
    @SerializedName("FuelDetailsID")
    private int fuelDetailsID;

    @Expose
    @SerializedName("UserRegID")
    private int userRegID;

    /**
     * Reads in write order: three strings, three doubles, the date string, total cost,
     * partialFill, kmPerLtr, then two ints. This order differs from the field declaration order,
     * and it is the parcel order that must match writeToParcel, not the declarations.
     */
    public FuelEfficiencyDetail(Parcel in) {
        chassisnumber = in.readString();
        mobilenumber = in.readString();
        modelGroupDesc = in.readString();
        odometerReading = in.readDouble();
        fuelQty = in.readDouble();
        fuelPrice = in.readDouble();
        fuelRecordedDate = in.readString();
        totalCost = in.readDouble();
        partialFill = in.readInt();
        kmPerLtr = in.readDouble();
        fuelDetailsID = in.readInt();
        userRegID = in.readInt();

    }


    /**
     * Android finds this public static field by name to recreate instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<FuelEfficiencyDetail> CREATOR = new Creator<FuelEfficiencyDetail>() {
        @Override
        public FuelEfficiencyDetail createFromParcel(Parcel in) {
            return new FuelEfficiencyDetail(in);
        }

        @Override
        public FuelEfficiencyDetail[] newArray(int size) {
            return new FuelEfficiencyDetail[size];
        }
    };

    public String getChassisnumber() {
        return chassisnumber;
    }

    public int getFuelDetailsID() {
        return fuelDetailsID;
    }

    public double getFuelPrice() {
        return fuelPrice;
    }

    public double getFuelQty() {
        return fuelQty;
    }

    public String getFuelRecordedDate() {
        return fuelRecordedDate;
    }

    public double getKmPerLtr() {
        return kmPerLtr;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getModelGroupDesc() {
        return modelGroupDesc;
    }

    public double getOdometerReading() {
        return odometerReading;
    }

    public int getPartialFill() {
        return partialFill;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public int getUserRegID() {
        return userRegID;
    }

    public void setChassisnumber(String chassisnumber) {
        this.chassisnumber = chassisnumber;
    }

    public void setFuelDetailsID(int fuelDetailsID) {
        this.fuelDetailsID = fuelDetailsID;
    }

    public void setFuelPrice(double fuelPrice) {
        this.fuelPrice = fuelPrice;
    }

    public void setFuelQty(double fuelQty) {
        this.fuelQty = fuelQty;
    }

    public void setFuelRecordedDate(String fuelRecordedDate) {
        this.fuelRecordedDate = fuelRecordedDate;
    }

    public void setKmPerLtr(double kmPerLtr) {
        this.kmPerLtr = kmPerLtr;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setModelGroupDesc(String modelGroupDesc) {
        this.modelGroupDesc = modelGroupDesc;
    }

    public void setOdometerReading(double odometerReading) {
        this.odometerReading = odometerReading;
    }

    public void setPartialFill(int partialFill) {
        this.partialFill = partialFill;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public void setUserRegID(int userRegID) {
        this.userRegID = userRegID;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

dest.writeString(chassisnumber);
        dest.writeString(mobilenumber);
        dest.writeString(modelGroupDesc);
        dest.writeDouble(odometerReading);
        dest.writeDouble(fuelQty);
        dest.writeDouble(fuelPrice);
        dest.writeString(fuelRecordedDate);
        dest.writeDouble(totalCost);
        dest.writeInt(partialFill);
        dest.writeDouble(kmPerLtr);
dest.writeInt(fuelDetailsID);
dest.writeInt(userRegID);
    }


}
