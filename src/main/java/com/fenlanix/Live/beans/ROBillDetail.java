/*
 * Describes one repair-order bill: vehicle, location, parent, service adviser and amounts, plus
 * coordinates and a dealer address, all as Strings. Gson fills the public fields from the keys in
 * @SerializedName, and the class implements Parcelable so an instance can travel inside an Android
 * Bundle or Intent: writeToParcel writes the 23 strings and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. A separate expanded flag with no Gson
 * annotations holds per-item UI state through isExpanded and setExpanded.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ROBillDetail implements Parcelable {
    /**
     * Not written by writeToParcel, so an instance rebuilt from a Parcel starts with expanded
     * false.
     */
    private boolean expanded;

    /**
     * Fields are public as well as having accessors, so code may read or write them directly; both
     * routes reach the same value.
     */
    @Expose
    @SerializedName("ChassisNo")
    public String chassisNo;

    @Expose
    @SerializedName("LocationCode")
    public String locationCode;

    /**
     * The key is "Locationname" with a lower-case n, unlike "LocationCode"; Gson matches case
     * exactly.
     */
    @Expose
    @SerializedName("Locationname")
    public String locationname;

    @Expose
    @SerializedName("Mileage")
    public String mileage;

    @Expose
    @SerializedName("NetBillAmt")
    public String netBillAmt;

    /**
     * Kept as the raw flag string; this class does not interpret its values.
     */
    @Expose
    @SerializedName("OnlinePaymentFlag")
    public String onlinePaymentFlag;

    @Expose
    @SerializedName("OutstandingAmt")
    public String outstandingAmt;

    @Expose
    @SerializedName("PaidAmt")
    public String paidAmt;

    @Expose
    @SerializedName("ParentCode")
    public String parentCode;

    @Expose
    @SerializedName("ParentName")
    public String parentName;

    @Expose
    @SerializedName("ROBillDate")
    public String rOBillDate;

    @Expose
    @SerializedName("ROBillNo")

    public String rOBillNo;

    @Expose
    @SerializedName("RODate")
    public String rODate;

    @Expose
    @SerializedName("RONo")
    public String rONo;

    @Expose
    @SerializedName("RegNo")
    public String regNo;

    @Expose
    @SerializedName("SAContactNo")
    public String sAContactNo;

    @Expose
    @SerializedName("SAName")
    public String sAName;

    @Expose
    @SerializedName("ServiceType")
    public String serviceType;

    @Expose
    @SerializedName("Status")
    public String status;

    @Expose
    @SerializedName("ServiceCategory")
    public String serviceCategory;

    /**
     * Coordinates arrive as text and must be parsed before numeric use; null if the key is absent.
     */
    @Expose
    @SerializedName("longitude")
    public String longitude;

    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("dealersAddress")
    public String dealersAddress;


    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel data carries no names,
     * so reordering or adding a field in only one of the two methods shifts every later value into
     * the wrong field. For example, swapping the first two reads would put the chassis number into
     * locationCode and the location code into chassisNo.
     */
    protected ROBillDetail(Parcel in) {
        chassisNo = in.readString();
        locationCode = in.readString();
        locationname = in.readString();
        mileage = in.readString();
        netBillAmt = in.readString();
        onlinePaymentFlag = in.readString();
        outstandingAmt = in.readString();
        paidAmt = in.readString();
        parentCode = in.readString();
        parentName = in.readString();
        rOBillDate = in.readString();
        rOBillNo = in.readString();
        rODate = in.readString();
        rONo = in.readString();
        regNo = in.readString();
        sAContactNo = in.readString();
        sAName = in.readString();
        serviceType = in.readString();
        status = in.readString();

        // The last four fields are read after status, matching their position at the end of
        // writeToParcel.
        serviceCategory = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        dealersAddress = in.readString();
    }

    /**
     * Parcel.writeString accepts null and readString returns it, so null fields survive the round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chassisNo);
        dest.writeString(locationCode);
        dest.writeString(locationname);
        dest.writeString(mileage);
        dest.writeString(netBillAmt);
        dest.writeString(onlinePaymentFlag);
        dest.writeString(outstandingAmt);
        dest.writeString(paidAmt);
        dest.writeString(parentCode);
        dest.writeString(parentName);
        dest.writeString(rOBillDate);
        dest.writeString(rOBillNo);
        dest.writeString(rODate);
        dest.writeString(rONo);
        dest.writeString(regNo);
        dest.writeString(sAContactNo);
        dest.writeString(sAName);
        dest.writeString(serviceType);
        dest.writeString(status);

        // Appending new fields here and at the end of the constructor leaves every earlier
        // position unchanged.
        dest.writeString(serviceCategory);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(dealersAddress);
    }

    /**
     * Zero says the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel;
     * createFromParcel defers to the protected constructor.
     */
    public static final Creator<ROBillDetail> CREATOR = new Creator<ROBillDetail>() {
        @Override
        public ROBillDetail createFromParcel(Parcel in) {
            return new ROBillDetail(in);
        }

        // Used when unparcelling arrays; the returned array holds nulls until Parcel fills each
        // slot.
        @Override
        public ROBillDetail[] newArray(int size) {
            return new ROBillDetail[size];
        }
    };

    public String getChassisNo() {
        return chassisNo;
    }

    public String getDealersAddress() {
        return dealersAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationname() {
        return locationname;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMileage() {
        return mileage;
    }

    /**
     * Net, outstanding and paid amounts are unparsed strings; any comparison, such as checking
     * whether OutstandingAmt is zero, needs parsing and null handling first.
     */
    public String getNetBillAmt() {
        return netBillAmt;
    }

    public String getOnlinePaymentFlag() {
        return onlinePaymentFlag;
    }

    public String getOutstandingAmt() {
        return outstandingAmt;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStatus() {
        return status;
    }

    public String getrOBillDate() {
        return rOBillDate;
    }

    public String getrOBillNo() {
        return rOBillNo;
    }

    public String getrODate() {
        return rODate;
    }

    public String getrONo() {
        return rONo;
    }

    public String getsAContactNo() {
        return sAContactNo;
    }

    public String getsAName() {
        return sAName;
    }

    /**
     * False unless setExpanded has set it since the instance was created, since neither JSON nor
     * the Parcel restores it.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public void setDealersAddress(String dealersAddress) {
        this.dealersAddress = dealersAddress;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setNetBillAmt(String netBillAmt) {
        this.netBillAmt = netBillAmt;
    }

    public void setOnlinePaymentFlag(String onlinePaymentFlag) {
        this.onlinePaymentFlag = onlinePaymentFlag;
    }

    public void setOutstandingAmt(String outstandingAmt) {
        this.outstandingAmt = outstandingAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setrOBillDate(String rOBillDate) {
        this.rOBillDate = rOBillDate;
    }

    public void setrOBillNo(String rOBillNo) {
        this.rOBillNo = rOBillNo;
    }

    public void setrODate(String rODate) {
        this.rODate = rODate;
    }

    public void setrONo(String rONo) {
        this.rONo = rONo;
    }

    public void setsAContactNo(String sAContactNo) {
        this.sAContactNo = sAContactNo;
    }

    public void setsAName(String sAName) {
        this.sAName = sAName;
    }


}
