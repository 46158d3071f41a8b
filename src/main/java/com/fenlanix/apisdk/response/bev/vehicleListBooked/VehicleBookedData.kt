/*
 * Serializable booked-vehicle data; since ownedVehicleModel is typed Any, serializing needs its
 * runtime value serializable too.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class VehicleBookedData(
    val galdaLinModel: GaldaLinModel,
    val enableTrackVehicle: Boolean,
    val imageUrl: String,
    val ownedVehicleModel: Any,
    val bookedPrimaryVehicleOtfHdrSkc: String
) : java.io.Serializable
