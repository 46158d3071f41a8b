/*
 * Holds one vehicle model row with division, id, description, group and type, all kept as the
 * strings Gson reads; the class adds nothing beyond accessors.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelMaster {

@Expose
@SerializedName("Division")
private String division;
/**
 * The id is a string, so any numeric comparison or sort needs parsing first.
 */
@Expose
@SerializedName("Id")
private String id;
@Expose
@SerializedName("ModelDescription")
private String modelDescription;
@Expose
@SerializedName("ModelGroup")
private String modelGroup;
@Expose
@SerializedName("VehicleType")
private String vehicleType;

public String getDivision() {
return division;
}

public String getId() {
return id;
}

public String getModelDescription() {
return modelDescription;
}

public String getModelGroup() {
return modelGroup;
}

public String getVehicleType() {
return vehicleType;
}

public void setDivision(String division) {
this.division = division;
}

public void setId(String id) {
this.id = id;
}

public void setModelDescription(String modelDescription) {
this.modelDescription = modelDescription;
}

public void setModelGroup(String modelGroup) {
this.modelGroup = modelGroup;
}

public void setVehicleType(String vehicleType) {
this.vehicleType = vehicleType;
}
}
