/*
 * Describes a paged, filtered charging-station search around a latitude and longitude, with a
 * mutable user id and auth token.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetEVChargingStationRequest(
    val searchFilter: String,
    val itemIndex: Int,
    val pageSize: Int,
    val latitude: String,
    val longitude: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null,
) : AuthenticatedRequest {

    override fun toString(): String =
        "MFUGetEVChargingStationRequest(searchFilter='$searchFilter', itemIndex=$itemIndex, " +
            "pageSize=$pageSize, latitude='$latitude', longitude='$longitude', userId=$userId, " +
            "authToken=$authToken)"
}
