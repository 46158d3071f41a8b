package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

/**
 * Every field is a String, Id included. Parse an id before any numeric ordering, and compare ids
 * with equals.
 */
public class ModelMaster {

@a_2
@c_2("Division")
private String division;
@a_2
@c_2("Id")
private String id;
@a_2
@c_2("ModelDescription")
private String modelDescription;
@a_2
@c_2("ModelGroup")
private String modelGroup;
@a_2
@c_2("VehicleType")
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
