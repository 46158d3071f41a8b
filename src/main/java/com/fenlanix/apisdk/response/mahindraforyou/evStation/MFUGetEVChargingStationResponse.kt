package com.fenlanix.apisdk.response.mahindraforyou.evStation

import bh.c_2

/**
 * The station list is non-nullable, so an empty list, not null, represents having no stations.
 */
data class MFUGetEVChargingStationResponse(
    @c_2("data")
    val evChargingStation: List<EVChargingStation>
)
