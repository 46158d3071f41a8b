/*
 * Gson maps the JSON "data" array to dealer, a nullable list of Dealer entries.
 */
package com.fenlanix.apisdk.response.mahindraforyou.nearestDealerBySearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUGetNearestDealerBySearchResponse(
    @SerializedName("data")
    val dealer: List<Dealer>?,
) : Serializable
