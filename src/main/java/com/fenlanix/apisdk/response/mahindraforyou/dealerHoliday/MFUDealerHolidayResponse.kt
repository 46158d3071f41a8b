/*
 * Gson reads the JSON "data" object into a map from string keys to lists of Slot.
 */
package com.fenlanix.apisdk.response.mahindraforyou.dealerHoliday

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUDealerHolidayResponse(
    @SerializedName("data")
    val dates: Map<String, List<Slot>>
) : Serializable
