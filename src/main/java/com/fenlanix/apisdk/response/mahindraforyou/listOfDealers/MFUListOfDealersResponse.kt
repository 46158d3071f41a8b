/*
 * Dealer-list reply: the JSON "data" array becomes the dealers list, and every class it holds is
 * Serializable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.listOfDealers

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUListOfDealersResponse(
    @SerializedName("data")
    val dealers: List<Dealers>
) : Serializable
