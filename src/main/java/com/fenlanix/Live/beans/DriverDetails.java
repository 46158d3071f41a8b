/*
 * Holds the driver part of a DriverDTO response as Gson decodes it: name, number, phone and
 * coordinates as strings. DealerName and CustAddress are typed Object, so their runtime type
 * depends on the JSON value. A JSON object, for instance, arrives as a LinkedTreeMap rather than a
 * String.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetails {

    @Expose
    @SerializedName("Driver")
    private String driver;
    @Expose
    @SerializedName("DriverNo")
    private String driverNo;
    /**
     * Typed Object, so a JSON string arrives as String, but null or an object is possible; check
     * the type before casting.
     */
    @Expose
    @SerializedName("DealerName")
    private Object dealerName;
    /**
     * Coordinates are kept as text; a map needs them parsed to double, and parsing null or empty
     * text throws NumberFormatException.
     */
    @Expose
    @SerializedName("DriverLat")
    private String driverLat;
    @Expose
    @SerializedName("DriverLon")
    private String driverLon;
    @Expose
    @SerializedName("CustAddress")
    private Object custAddress;
    @Expose
    @SerializedName("Phone")
    private String phone;

    public DriverDetails() {
    }

    /**
     * The parameter order differs from the field order, with phone before custAddress. Each
     * argument still goes to the field of the same name, so positional callers must follow this
     * parameter list.
     */
    public DriverDetails(String driver, String driverNo, Object dealerName, String driverLat, String driverLon, String phone, Object custAddress) {
        super();
        this.driver = driver;
        this.driverNo = driverNo;
        this.dealerName = dealerName;
        this.driverLat = driverLat;
        this.driverLon = driverLon;
        this.custAddress = custAddress;
        this.phone = phone;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public Object getDealerName() {
        return dealerName;
    }

    public void setDealerName(Object dealerName) {
        this.dealerName = dealerName;
    }

    public String getDriverLat() {
        return driverLat;
    }

    public void setDriverLat(String driverLat) {
        this.driverLat = driverLat;
    }

    public String getDriverLon() {
        return driverLon;
    }

    public void setDriverLon(String driverLon) {
        this.driverLon = driverLon;
    }

    public Object getCustAddress() {
        return custAddress;
    }

    public void setCustAddress(Object custAddress) {
        this.custAddress = custAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
