/*
 * Holds one vehicle-status response as Gson parses it. It carries a success flag and a message,
 * plus vehicle, location and service details, each kept as the raw JSON string, and a nested list
 * of MTraqVehicleData. Getters and setters only read or replace fields, so no value is checked.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MTraqDTO {

@Expose
@SerializedName("CHAS_NUMBR")
private String CHAS_NUMBR;
/**
 * The success flag arrives as a string rather than a boolean, so callers compare text, and a
 * missing key leaves null.
 */
@Expose
@SerializedName("IsSuccessful")
private String isSuccessful;
@Expose
@SerializedName("LOCTN_CD")
private String LOCTN_CD;
@Expose
@SerializedName("message")
private String message;
@Expose
@SerializedName("PARNT_GROP")
private String PARNT_GROP;
/**
 * Stays null when the response has no VehicleStatus key, so check for null before iterating.
 */
@Expose
@SerializedName("VehicleStatus")
private List<MTraqVehicleData> vehicleStatus = null;
/**
 * Accessors for fields like pDT are named getpDT and setpDT, keeping the lowercase first letter.
 */
@Expose
@SerializedName("PDT")
private String pDT;
@Expose
@SerializedName("PDTTIME")
private String pDTTIME;
@Expose
@SerializedName("SERADVISOR")
private String sERADVISOR;
@Expose
@SerializedName("SERTYPE")
private String sERTYPE;
@Expose
@SerializedName("VEHREGNO")
private String vEHREGNO;

public String getCHAS_NUMBR() {
return CHAS_NUMBR;
}

public String getIsSuccessful() {
return isSuccessful;
}

public String getLOCTN_CD() {
return LOCTN_CD;
}

public String getMessage() {
return message;
}

public String getPARNT_GROP() {
return PARNT_GROP;
}

public List<MTraqVehicleData> getVehicleStatus() {
return vehicleStatus;
}

public String getpDT() {
return pDT;
}

public String getpDTTIME() {
return pDTTIME;
}

public String getsERADVISOR() {
return sERADVISOR;
}

public String getsERTYPE() {
return sERTYPE;
}

public String getvEHREGNO() {
return vEHREGNO;
}

public void setCHAS_NUMBR(String CHAS_NUMBR) {
this.CHAS_NUMBR = CHAS_NUMBR;
}

public void setIsSuccessful(String isSuccessful) {
this.isSuccessful = isSuccessful;
}

public void setLOCTN_CD(String LOCTN_CD) {
this.LOCTN_CD = LOCTN_CD;
}

public void setMessage(String message) {
this.message = message;
}

public void setPARNT_GROP(String PARNT_GROP) {
this.PARNT_GROP = PARNT_GROP;
}

public void setVehicleStatus(List<MTraqVehicleData> vehicleStatus) {
this.vehicleStatus = vehicleStatus;
}

public void setpDT(String pDT) {
this.pDT = pDT;
}

public void setpDTTIME(String pDTTIME) {
this.pDTTIME = pDTTIME;
}

public void setsERADVISOR(String sERADVISOR) {
this.sERADVISOR = sERADVISOR;
}

public void setsERTYPE(String sERTYPE) {
this.sERTYPE = sERTYPE;
}

public void setvEHREGNO(String vEHREGNO) {
this.vEHREGNO = vEHREGNO;
}
}
