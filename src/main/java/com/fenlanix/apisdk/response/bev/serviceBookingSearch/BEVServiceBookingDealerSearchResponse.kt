/*
 * Gson reads the JSON "data" array into the dealers list, parsing each element as a Dealers
 * object.
 */
package com.fenlanix.apisdk.response.bev.serviceBookingSearch

import com.google.gson.annotations.SerializedName
import com.fenlanix.apisdk.response.bev.listOfDealers.Dealers

data class BEVServiceBookingDealerSearchResponse(
    @SerializedName("data")
    val dealers: List<Dealers>,
)
