/*
 * Carries the three String keys of a service history query. isThisYear, userId and authToken are
 * transient JVM fields, so a serializer honouring transient writes only the keys.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUServiceHistoryRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val dealerCd: String,
    @Transient val isThisYear: Boolean,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    /**
     * Lists all six properties, transient ones included.
     */
    override fun toString(): String {
        return "MFUServiceHistoryRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "dealerCd='$dealerCd', isThisYear=$isThisYear, userId=$userId, authToken=$authToken)"
    }
}
