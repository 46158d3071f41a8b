/*
 * Carries the mobile and chassis numbers for a service status query as a Request, with a transient
 * authToken that can be set after construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVServiceStatusRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    @Transient
    var authToken: String? = null
) : Request {
    /**
     * Prints authToken unquoted, so a null reads as null.
     */
    override fun toString(): String {
        return "BEVServiceStatusRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "authToken=$authToken)"
    }
}
