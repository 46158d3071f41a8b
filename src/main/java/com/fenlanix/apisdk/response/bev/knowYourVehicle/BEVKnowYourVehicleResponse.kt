/*
 * Holds the KnowYourVehicle entries that Gson reads from the JSON "data" array.
 */
package com.fenlanix.apisdk.response.bev.knowYourVehicle

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BEVKnowYourVehicleResponse(
    @SerializedName("data")
    val knowYourVehicle: List<KnowYourVehicle>
) : Serializable
