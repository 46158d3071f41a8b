/*
 * Wraps a message string and the VehicleBookedData payload, which Gson reads from the JSON key
 * data.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUVehicleListBookedResponse(

        @SerializedName("data")
        val vehicleBookedData: VehicleBookedData,

        val message: String
):Serializable
