/*
 * Gson reads the JSON "ownedVehicleModel" array into vehicleDetails and reads profileDetails
 * alongside it.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getProfile

import com.google.gson.annotations.SerializedName

data class MFUGetProfileResponse(
    @SerializedName("ownedVehicleModel")
    val vehicleDetails: List<VehicleDetails>,
    val profileDetails: ProfileDetails
)
