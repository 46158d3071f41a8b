/*
 * Pairs a mobile number with a chassis number in an authenticated request whose transient token
 * defaults to null and is assigned later.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetServiceNoteRequest(
    val mobileNumber: String, val chassisNumber: String, @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String =
        "MFUGetServiceNoteRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', authToken=$authToken)"
}
