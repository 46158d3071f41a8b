/*
 * Response wrapper pairing a message with a VehicleOwnedData payload.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUVehicleListOwnedResponse(
    @SerializedName("data")
    val vehicleOwnedData: VehicleOwnedData,
    val message: String,
) : Serializable
