/*
 * Carries a paged dealer search for service booking as a Request; itemIndex and pageSize are
 * passed through with no range checks here.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVServiceBookingDealerSearchRequest(
    val searchFilter: String,
    val modelDesc: String,
    val mobileNumber: String,
    val chassisNumber: String,
    val itemIndex: Int,
    val pageSize: Int,
    @Transient var authToken: String? = null
) : Request {
    /**
     * authToken prints unquoted and, though transient, still counts in the data-class equals and
     * hashCode.
     */
    override fun toString(): String {
        return "BEVServiceBookingDealerSearchRequest(searchFilter='$searchFilter', modelDesc='$modelDesc', " +
            "mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', itemIndex=$itemIndex, " +
            "pageSize=$pageSize, authToken=$authToken)"
    }
}
