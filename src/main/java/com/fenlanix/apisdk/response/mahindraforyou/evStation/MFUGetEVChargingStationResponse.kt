/*
 * Wraps the list of charging stations, which Gson reads from the JSON key data.
 */
package com.fenlanix.apisdk.response.mahindraforyou.evStation

import com.google.gson.annotations.SerializedName

data class MFUGetEVChargingStationResponse(
    @SerializedName("data")
    val evChargingStation: List<EVChargingStation>
)
