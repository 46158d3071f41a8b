/*
 * Describes a paged dealer search for one model group, where the search text, dealer type and
 * coordinates are all optional.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetNearestDealerBySearchRequest(
    val modelGroupDesc: String,
    val itemIndex: Int,
    val pageSize: Int,
    var searchFilter: String? = null,
    var dealerType: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    @Transient
    override var authToken: String? = null,
) : AuthenticatedRequest {

    override fun toString(): String =
        "MFUGetNearestDealerBySearchRequest(modelGroupDesc='$modelGroupDesc', itemIndex=$itemIndex, " +
            "pageSize=$pageSize, searchFilter=$searchFilter, dealerType=$dealerType, " +
            "latitude=$latitude, longitude=$longitude, authToken=$authToken)"
}
