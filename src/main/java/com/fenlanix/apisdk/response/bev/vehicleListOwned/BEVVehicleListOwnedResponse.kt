/*
 * Response wrapper: the JSON key "data" fills vehicleOwnedData, and message maps by its own
 * property name.
 */
package com.fenlanix.apisdk.response.bev.vehicleListOwned

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVVehicleListOwnedResponse(
    @SerializedName("data") val vehicleOwnedData : VehicleOwnedData,
    val message : String
) : Serializable {
}
