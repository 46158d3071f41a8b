/*
 * Holds one fuel entry so it can be read from JSON by Gson and passed between Android components
 * as a Parcelable. JSON keys come from each @SerializedName. The Parcel path carries every field,
 * kmPerLtr included, in one fixed order that the Parcel constructor and writeToParcel share.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFuelRecord implements Parcelable {
    /**
     * Android calls this creator to rebuild instances from a Parcel and to size typed arrays.
     * createFromParcel simply hands the Parcel to the Parcel constructor.
     */
    public static final Creator<AddFuelRecord> CREATOR = new Creator<AddFuelRecord>() {
        @Override
        public AddFuelRecord createFromParcel(Parcel in) {
            return new AddFuelRecord(in);
        }

        @Override
        public AddFuelRecord[] newArray(int size) {
            return new AddFuelRecord[size];
        }
    };
    @Expose
    @SerializedName("ModelDescription")
    private String modelDescription;

    @Expose
    @SerializedName("UserRegID")
    private String userRegId;

    @Expose
    @SerializedName("Date")
    private String date;

    @Expose
    @SerializedName("Price")
    private String price;

    /**
     * The odometer value is kept as text under the JSON key KM. Price and fuel quantity are
     * strings too, so any arithmetic on them needs parsing first.
     */
    @Expose
    @SerializedName("KM")
    private String odometer;

    @Expose
    @SerializedName("FuelQty")
    private String fuelQuantity;

    @Expose
    @SerializedName("ChassisNumber")
    private String chassisNumber;

    @Expose
    @SerializedName("FuelDetailsID")
    private int fuelDetailsId;

    @Expose
    @SerializedName("PartialFillUp")
    private int partialFillUp;

    private String kmPerLtr;

    /**
     * With a no-arg constructor, Gson creates the object through it before filling fields. Any int
     * that is not set stays 0, and any string stays null.
     */
    public AddFuelRecord() {
    }

    /**
     * Reads ten values in exactly the order writeToParcel writes them: an int, seven strings, an
     * int, then kmPerLtr. Changing the order on one side only shifts every later read; for
     * example, swapping the date and price reads would put the price string into date.
     */
    public AddFuelRecord(Parcel in) {
        fuelDetailsId = in.readInt();
        userRegId = in.readString();
        modelDescription = in.readString();
        date = in.readString();
        price = in.readString();
        odometer = in.readString();
        fuelQuantity = in.readString();
        chassisNumber = in.readString();
        partialFillUp = in.readInt();
        kmPerLtr = in.readString();
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getKmPerLtr() {
        return kmPerLtr;
    }

    public void setKmPerLtr(String kmPerLtr) {
        this.kmPerLtr = kmPerLtr;
    }

    public String getModelDescription() {
        return modelDescription;
    }

    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public int getPartialFillUp() {
        return partialFillUp;
    }

    public void setPartialFillUp(int partialFillUp) {
        this.partialFillUp = partialFillUp;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUserRegId() {
        return userRegId;
    }

    public void setUserRegId(String userRegId) {
        this.userRegId = userRegId;
    }

    public int getFuelDetailsId() {
        return fuelDetailsId;
    }

    public void setFuelDetailsId(int fuelDetailsId) {
        this.fuelDetailsId = fuelDetailsId;
    }

    public String getFuelQuantity() {
        return fuelQuantity;
    }

    public void setFuelQuantity(String fuelQuantity) {
        this.fuelQuantity = fuelQuantity;
    }

    /**
     * Returns 0 because only ints and strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. Null strings pass through, because Parcel.writeString accepts null and the
     * matching readString returns it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(fuelDetailsId);
        parcel.writeString(userRegId);
        parcel.writeString(modelDescription);
        parcel.writeString(date);
        parcel.writeString(price);
        parcel.writeString(odometer);
        parcel.writeString(fuelQuantity);
        parcel.writeString(chassisNumber);
        parcel.writeInt(partialFillUp);
        parcel.writeString(kmPerLtr);
    }
}
