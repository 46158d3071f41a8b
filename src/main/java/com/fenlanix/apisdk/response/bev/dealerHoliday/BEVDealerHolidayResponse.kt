/*
 * Gson maps the JSON "data" object onto dates, each key listing its Slot entries.
 */
package com.fenlanix.apisdk.response.bev.dealerHoliday

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVDealerHolidayResponse(
	@field:SerializedName("data") val dates: Map<String,List<Slot>>
) : Serializable
