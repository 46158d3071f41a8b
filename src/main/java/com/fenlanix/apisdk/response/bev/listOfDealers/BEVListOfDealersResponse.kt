/*
 * Holds a dealer list response; Gson maps the JSON "data" array into dealers.
 */
package com.fenlanix.apisdk.response.bev.listOfDealers

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVListOfDealersResponse(
    @SerializedName("data") val dealers: List<Dealers>
):Serializable
