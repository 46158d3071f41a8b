/*
 * One entry of the list inside PointStatusPCLP: four string fields filled by Gson from the keys
 * shown, each read and written through plain accessors.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointStatusPCLPMaster {


    /**
     * Key matching is case-sensitive, so "Id" and "VehicleType" must arrive capitalised while the
     * two pclp keys arrive in camel case; any mismatch leaves that field null.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("pclpPointStatusCode")
    @Expose
    private String pclpPointStatusCode;
    @SerializedName("pclpPointStatusName")
    @Expose
    private String pclpPointStatusName;
    @SerializedName("VehicleType")
    @Expose
    private String vehicleType;

    public String getId() {
        return id;
    }

    public String getPclpPointStatusCode() {
        return pclpPointStatusCode;
    }

    public String getPclpPointStatusName() {
        return pclpPointStatusName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPclpPointStatusCode(String pclpPointStatusCode) {
        this.pclpPointStatusCode = pclpPointStatusCode;
    }

    public void setPclpPointStatusName(String pclpPointStatusName) {
        this.pclpPointStatusName = pclpPointStatusName;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
