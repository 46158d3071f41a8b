/*
 * Holds one list entry parsed by Gson with an id, a name, a code and a vehicle type. Every value
 * is kept as a string, including the id.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenderPCLPMaster {


    /**
     * The JSON "Id" is read as a String here, so both quoted and unquoted numbers are accepted and
     * callers compare ids as text.
     */
    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("genderName")
    private String genderName;

    @Expose
    @SerializedName("genderCode")
    private String genderCode;

    /**
     * The vehicle type is stored as the raw string received, and filtering by it is left to
     * callers.
     */
    @Expose
    @SerializedName("VehicleType")
    private String vehicleType;

    public String getGenderCode() {
        return genderCode;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getId() {
        return id;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
