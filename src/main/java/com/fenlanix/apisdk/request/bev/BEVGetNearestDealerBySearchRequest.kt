/*
 * Describes a paged dealer search for one model group. itemIndex and pageSize pick the page.
 * searchFilter, dealerType and the coordinates stay null unless they are set after construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVGetNearestDealerBySearchRequest (
    val modelGroupDesc : String,
    val itemIndex: Int,
    val pageSize: Int,
    var searchFilter: String? =null,
    var dealerType: String? =null,
    var latitude: String? =null,
    var longitude: String? =null,
    @Transient var authToken: String? = null
) : Request
{
    override fun toString(): String {
        return "BEVGetNearestDealerBySearchRequest(modelGroupDesc='$modelGroupDesc', itemIndex=$itemIndex, pageSize=$pageSize, searchFilter=$searchFilter, dealerType=$dealerType, latitude=$latitude, longitude=$longitude, authToken=$authToken)"
    }
}
