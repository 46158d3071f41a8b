/*
 * Queries by mobile and chassis number alone. userId and authToken are transient vars that may be
 * set after construction and are null by default.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUSurveyListRequest(
        val mobileNumber: String,
        val chassisNumber: String,
        @Transient
        var userId: String? = null,
        @Transient
        override var authToken: String? = null
) : AuthenticatedRequest {
    /**
     * With authToken unset, the output reads authToken=null.
     */
    override fun toString(): String {
        return "MFUSurveyListRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', userId=$userId, authToken=$authToken)"
    }
}
