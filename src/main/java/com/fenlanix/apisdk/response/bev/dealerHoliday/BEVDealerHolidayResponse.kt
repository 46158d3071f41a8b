package com.fenlanix.apisdk.response.bev.dealerHoliday

import bh.c_2
import java.io.Serializable

/**
 * Serializable, so this can go wherever java.io serialization is required; each key maps to a list
 * of Slot entries.
 */
data class BEVDealerHolidayResponse(
	@field:c_2("data") val dates: Map<String,List<Slot>>
) : Serializable
