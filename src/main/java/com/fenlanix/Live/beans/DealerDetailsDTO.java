/*
 * Holds twenty dealer and branch attributes, all as strings, which Gson fills from camelCase JSON
 * keys. The getters and setters come first and the annotated fields follow, but the order has no
 * effect on Gson or on serialization. The class implements java.io.Serializable, so an instance
 * can travel whole as a Serializable extra in an Intent or Bundle. Numeric-looking values such as
 * distance, latitude and longitude stay as the text received, and any arithmetic on them needs
 * parsing first.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a member changes that value, and instances serialized under the old shape then fail
 * to deserialize.
 */
public class DealerDetailsDTO implements Serializable {
    public String getActiveIndic() {
        return activeIndic;
    }

    public void setActiveIndic(String activeIndic) {
        this.activeIndic = activeIndic;
    }

    public String getAoName() {
        return aoName;
    }

    public void setAoName(String aoName) {
        this.aoName = aoName;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityDesc() {
        return cityDesc;
    }

    public void setCityDesc(String cityDesc) {
        this.cityDesc = cityDesc;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getDealerActiveIndic() {
        return dealerActiveIndic;
    }

    public void setDealerActiveIndic(String dealerActiveIndic) {
        this.dealerActiveIndic = dealerActiveIndic;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealerType() {
        return dealerType;
    }

    public void setDealerType(String dealerType) {
        this.dealerType = dealerType;
    }

    /**
     * Returns the distance exactly as the JSON text supplied it. Double.parseDouble("2.5") yields
     * 2.5, but the same call throws on null or on non-numeric text.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    /**
     * Latitude and longitude are strings here; a map or location API needs them parsed to double,
     * and parsing a null value throws.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOnlineBooking() {
        return onlineBooking;
    }

    public void setOnlineBooking(String onlineBooking) {
        this.onlineBooking = onlineBooking;
    }

    public String getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(String parentGroup) {
        this.parentGroup = parentGroup;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Each SerializedName string here equals its field name in camelCase. DealerList uses capitalized strings
     * such as "DealerName" and "LocationCode" for fields with the same names.
     */
    @Expose
    @SerializedName("activeIndic")
    private String activeIndic;

    /**
     * Gson honours Expose only when built with excludeFieldsWithoutExposeAnnotation. Under a
     * default Gson every non-transient field is read and written whether or not it carries this
     * annotation.
     */
    @Expose
    @SerializedName("aoName")
    private String aoName;

    @Expose
    @SerializedName("branchAddress")
    private String branchAddress;

    @Expose
    @SerializedName("branchName")
    private String branchName;

    @Expose
    @SerializedName("cityCode")
    private String cityCode;

    @Expose
    @SerializedName("cityDesc")
    private String cityDesc;

    @Expose
    @SerializedName("companyCode")
    private String companyCode;

    /**
     * This flag comes from a separate JSON key from activeIndic. The two are stored independently,
     * and nothing in this class compares or combines them.
     */
    @Expose
    @SerializedName("dealerActiveIndic")
    private String dealerActiveIndic;

    @Expose
    @SerializedName("dealerCode")
    private String dealerCode;

    @Expose
    @SerializedName("dealerName")
    private String dealerName;

    @Expose
    @SerializedName("dealerType")
    private String dealerType;

    /**
     * Kept as text, so sorting dealers by this field compares strings: "10" sorts before "9"
     * unless the values are parsed first.
     */
    @Expose
    @SerializedName("distance")
    private String distance;

    @Expose
    @SerializedName("division")
    private String division;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("locationCode")
    private String locationCode;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    /**
     * A String, not a boolean, so callers have to compare its text against whatever values the
     * server sends.
     */
    @Expose
    @SerializedName("onlineBooking")
    private String onlineBooking;

    @Expose
    @SerializedName("parentGroup")
    private String parentGroup;

    @Expose
    @SerializedName("stateDesc")
    private String stateDesc;

    @Expose
    @SerializedName("zoneName")
    private String zoneName;



}
