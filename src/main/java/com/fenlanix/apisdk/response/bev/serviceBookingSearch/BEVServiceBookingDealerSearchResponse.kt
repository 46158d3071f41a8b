package com.fenlanix.apisdk.response.bev.serviceBookingSearch

import bh.c_2
import com.fenlanix.apisdk.response.bev.listOfDealers.Dealers

/**
 * Reuses Dealers from the listOfDealers package, so changes there also reshape this response.
 */
data class BEVServiceBookingDealerSearchResponse(
    @c_2("data")
    val dealers: List<Dealers>,
)
