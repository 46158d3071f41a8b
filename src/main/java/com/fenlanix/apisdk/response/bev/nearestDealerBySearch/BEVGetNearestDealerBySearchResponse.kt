/*
 * Wraps a nearest-dealer search result; Gson maps the JSON "data" array into the dealer list.
 */
package com.fenlanix.apisdk.response.bev.nearestDealerBySearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVGetNearestDealerBySearchResponse(
    @SerializedName("data") val dealer: List<Dealer>
):Serializable
