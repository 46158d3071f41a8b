/*
 * Holds a VehicleBookedData read from the JSON key "data", plus a message string.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BEVVehicleListBookedResponse(
        @SerializedName("data") val vehicleBookedData: VehicleBookedData,
        val message: String
):Serializable
