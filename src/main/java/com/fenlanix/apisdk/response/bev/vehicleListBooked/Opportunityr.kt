/*
 * Serializable holder for id, attributes, dealerc and a nested Dealerr.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Opportunityr(
    val attributes: Attributes,
    val dealerc: String,
    @field:SerializedName("dealer")
    val dealerr: Dealerr,
    val id: String
) :Serializable
