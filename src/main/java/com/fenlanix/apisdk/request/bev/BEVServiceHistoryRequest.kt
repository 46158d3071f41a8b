/*
 * Carries a service history query as a Request; isThisYear and authToken are both transient, so
 * serializers that skip transient fields keep only the mobile and chassis numbers.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVServiceHistoryRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    @Transient
    val isThisYear: Boolean,
    @Transient
    var authToken: String? = null
) : Request {
    /**
     * Includes both transient fields.
     */
    override fun toString(): String {
        return "BEVServiceHistoryRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "isThisYear=$isThisYear, authToken=$authToken)"
    }
}
