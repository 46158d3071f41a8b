package com.fenlanix.Live.beans;

/** A vehicle status entry of the tracking reply (VehicleStatus); no field of it is read. */
public class MTraqVehicleData {
}
