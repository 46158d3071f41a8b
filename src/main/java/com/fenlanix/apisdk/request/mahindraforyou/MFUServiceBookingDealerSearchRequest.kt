/*
 * Holds the fields of a dealer search for service booking. authToken overrides the
 * AuthenticatedRequest property and is a transient JVM field, so serializers that honour transient
 * leave it out.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUServiceBookingDealerSearchRequest(
    val searchFilter: String,
    val modelDesc: String,
    val mobileNumber: String,
    val chassisNumber: String,
    val itemIndex: Int,
    val pageSize: Int,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    /**
     * Replaces the generated toString, quoting every String field and printing authToken as is.
     */
    override fun toString(): String {
        return "MFUServiceBookingDealerSearchRequest(searchFilter='$searchFilter', modelDesc='$modelDesc', " +
            "mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', itemIndex=$itemIndex, " +
            "pageSize=$pageSize, authToken=$authToken)"
    }
}
