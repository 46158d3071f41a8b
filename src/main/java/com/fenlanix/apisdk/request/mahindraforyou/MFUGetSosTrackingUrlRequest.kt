/*
 * Holds the mobile and chassis numbers for an SOS tracking URL call; userId and authToken are
 * JVM-transient fields.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetSosTrackingUrlRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String {
        // The nullable userId and authToken print unquoted, including null.
        return "MFUGetSosTrackingUrlRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', userId=$userId, authToken=$authToken)"
    }
}
