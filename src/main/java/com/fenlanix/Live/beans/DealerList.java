/*
 * Models one dealer entry that Gson decodes from capitalized JSON keys and that Android can pass
 * between components as a Parcelable. Only the eight string fields go through the Parcel, written
 * and read in the same order. A copy rebuilt by CREATOR therefore starts with isExpanded false and
 * bookingSlot null, the same state the eight-argument constructor sets. DealerListDTO holds a list
 * of these entries.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Dealer entry with two extra fields, isExpanded and bookingSlot. Neither carries a SerializedName
 * annotation, and neither is written to the parcel.
 */
public class DealerList implements Parcelable {
    /**
     * Android locates this field by name; createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<DealerList> CREATOR = new Creator<DealerList>() {
        @Override
        public DealerList createFromParcel(Parcel in) {
            return new DealerList(in);
        }

        @Override
        public DealerList[] newArray(int size) {
            return new DealerList[size];
        }
    };
    public BookingSlot getBookingSlot() {
        return bookingSlot;
    }

    public void setBookingSlot(BookingSlot bookingSlot) {
        this.bookingSlot = bookingSlot;
    }

    /**
     * Public as well as exposed through the setter, so code can assign it directly; after a Parcel
     * round trip it reads null regardless of what was set before.
     */
    public BookingSlot bookingSlot;

    public boolean getIsExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * Public and also reachable through getIsExpanded and setIsExpanded. A parceled copy always
     * reads false here, because the Parcel constructor does not assign it.
     */
    public boolean isExpanded;

    @Expose
    @SerializedName("DealerName")
    public String dealerName;

    @Expose
    @SerializedName("DealerAddress")
    public String dealerAddress;

    @Expose
    @SerializedName("ParentGroup")
    public String parentGroup;

    @Expose
    @SerializedName("LocationCode")
    public String locationCode;

    @Expose
    @SerializedName("Latitude")
    public String latitude;

    @Expose
    @SerializedName("Longitude")
    public String longitude;

    /**
     * Stored as text, not as a boolean, both from JSON and through the Parcel; callers must
     * compare the string value.
     */
    @Expose
    @SerializedName("IsPreferred")
    public String isPreferred;

    @Expose
    @SerializedName("IsLastServiceCenter")
    public String isLastServiceCenter;

    /**
     * Reads the eight strings in the order writeToParcel writes them. isExpanded and bookingSlot
     * keep their Java defaults of false and null, so an expanded row or a chosen slot does not
     * survive passing through an Intent or saved instance state.
     */
    protected DealerList(Parcel in) {
        dealerName = in.readString();
        dealerAddress = in.readString();
        parentGroup = in.readString();
        locationCode = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        isPreferred = in.readString();
        isLastServiceCenter = in.readString();
    }

    public static Parcelable.Creator<DealerList> getCREATOR() {
        return CREATOR;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealerAddress() {
        return dealerAddress;
    }

    public void setDealerAddress(String dealerAddress) {
        this.dealerAddress = dealerAddress;
    }

    public String getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(String parentGroup) {
        this.parentGroup = parentGroup;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIsPreferred() {
        return isPreferred;
    }

    public void setIsPreferred(String isPreferred) {
        this.isPreferred = isPreferred;
    }

    public String getIsLastServiceCenter() {
        return isLastServiceCenter;
    }

    public void setIsLastServiceCenter(String isLastServiceCenter) {
        this.isLastServiceCenter = isLastServiceCenter;
    }

    /**
     * Sets isExpanded and bookingSlot explicitly to false and null, the same values a parceled
     * copy gets. Entries built here and entries unparceled therefore start in the same UI state.
     */
    public DealerList(String dealerName, String dealerAddress, String parentGroup, String locationCode, String latitude, String longitude, String isPreferred, String isLastServiceCenter) {
        this.dealerName = dealerName;
        this.dealerAddress = dealerAddress;
        this.parentGroup = parentGroup;
        this.locationCode = locationCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isPreferred = isPreferred;
        this.isLastServiceCenter = isLastServiceCenter;
        this.isExpanded = false;
        this.bookingSlot = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching readString in the same position in the Parcel constructor;
        // changing one order without the other misassigns every later field.
        dest.writeString(dealerName);
        dest.writeString(dealerAddress);
        dest.writeString(parentGroup);
        dest.writeString(locationCode);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(isPreferred);
        dest.writeString(isLastServiceCenter);
    }
}
