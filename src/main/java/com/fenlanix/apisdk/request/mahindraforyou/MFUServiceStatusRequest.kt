/*
 * Holds the mobile and chassis numbers of a service status query. userId and authToken are
 * transient JVM fields, so transient-aware serializers leave them out.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUServiceStatusRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String {
        return "MFUServiceStatusRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "userId=$userId, authToken=$authToken)"
    }
}
