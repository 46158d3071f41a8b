/*
 * Holds the mobile and chassis numbers and dealerCd for a KM master list call; userId and
 * authToken are JVM-transient.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUKMMasterListRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val dealerCd: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null,
) : AuthenticatedRequest {
    override fun toString(): String {
        // String fields are quoted; userId and authToken print bare.
        return "MFUKMMasterListRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', dealerCd='$dealerCd', userId=$userId, authToken=$authToken)"
    }
}
