/*
 * Immutable booked-vehicle payload; every field is required.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class VehicleBookedData(
    val galdaLinModel: GaldaLinModel,
    val enableTrackVehicle: Boolean,
    val imageUrl: String,
    val ownedVehicleModel: Any,
    val bookedPrimaryVehicleOtfHdrSkc: String
)
