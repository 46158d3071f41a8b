/*
 * Carries one dealer record: name, type, address, branch, city, state, parent group, location
 * code, coordinates and mobile number, all as strings. Gson fills it from JSON. The Parcelable
 * side lets the same object travel in an Intent or Bundle and be rebuilt through CREATOR, which
 * calls the Parcel constructor. writeToParcel and that constructor must handle the eleven fields
 * in one fixed order.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearByDealerList implements Parcelable {

@Expose
@SerializedName("DealerName")
private String dealerName;
@Expose
@SerializedName("DealerType")
private String dealerType;
@Expose
@SerializedName("DealerAddress")
private String dealerAddress;
@Expose
@SerializedName("BranchName")
private String branchName;
@Expose
@SerializedName("CityName")
private String cityName;
@Expose
@SerializedName("StateName")
private String stateName;
@Expose
@SerializedName("ParentGroup")
private String parentGroup;
@Expose
@SerializedName("LocationCode")
private String locationCode;
/**
 * Latitude and longitude are strings and need parsing before any distance or map use; parsing
 * fails on null or non-numeric text.
 */
@Expose
@SerializedName("Latitude")
private String latitude;
@Expose
@SerializedName("Longitude")
private String longitude;
@Expose
@SerializedName("MobileNo")
private String mobileNo;

/**
 * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
 * position in both, or every later value shifts into the wrong field.
 */
protected NearByDealerList(Parcel in) {
    dealerName = in.readString();
    dealerType = in.readString();
    dealerAddress = in.readString();
    branchName = in.readString();
    cityName = in.readString();
    stateName = in.readString();
    parentGroup = in.readString();
    locationCode = in.readString();
    latitude = in.readString();
    longitude = in.readString();
    mobileNo = in.readString();
}

/**
 * Android uses this static CREATOR to rebuild single objects and arrays of them from a Parcel.
 */
public static final Creator<NearByDealerList> CREATOR = new Creator<NearByDealerList>() {
    @Override
    public NearByDealerList createFromParcel(Parcel in) {
        return new NearByDealerList(in);
    }

    @Override
    public NearByDealerList[] newArray(int size) {
        return new NearByDealerList[size];
    }
};

/**
 * No-argument constructor, used when Gson or code creates the object rather than a Parcel.
 */
public NearByDealerList() {

}

public String getBranchName() {
return branchName;
}

public String getCityName() {
return cityName;
}

public String getDealerAddress() {
return dealerAddress;
}

public String getDealerName() {
return dealerName;
}

public String getDealerType() {
return dealerType;
}

public String getLatitude() {
return latitude;
}

public String getLocationCode() {
return locationCode;
}

public String getLongitude() {
return longitude;
}

public String getMobileNo() {
return mobileNo;
}

public String getParentGroup() {
return parentGroup;
}

public String getStateName() {
return stateName;
}

public void setBranchName(String branchName) {
this.branchName = branchName;
}

public void setCityName(String cityName) {
this.cityName = cityName;
}

public void setDealerAddress(String dealerAddress) {
this.dealerAddress = dealerAddress;
}

public void setDealerName(String dealerName) {
this.dealerName = dealerName;
}

public void setDealerType(String dealerType) {
this.dealerType = dealerType;
}

public void setLatitude(String latitude) {
this.latitude = latitude;
}

public void setLocationCode(String locationCode) {
this.locationCode = locationCode;
}

public void setLongitude(String longitude) {
this.longitude = longitude;
}

public void setMobileNo(String mobileNo) {
this.mobileNo = mobileNo;
}

public void setParentGroup(String parentGroup) {
this.parentGroup = parentGroup;
}

public void setStateName(String stateName) {
this.stateName = stateName;
}

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and readString gives it back as null, so missing values survive the
     * round trip; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(dealerName);
        parcel.writeString(dealerType);
        parcel.writeString(dealerAddress);
        parcel.writeString(branchName);
        parcel.writeString(cityName);
        parcel.writeString(stateName);
        parcel.writeString(parentGroup);
        parcel.writeString(locationCode);
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        parcel.writeString(mobileNo);
    }
}
