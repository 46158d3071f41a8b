/*
 * Identifies a service note for deletion by numeric id plus mobile and chassis numbers; only
 * authToken is transient, and it defaults to null.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDeleteServiceNoteRequest(
    val id: Int,
    val mobileNumber: String,
    val chassisNumber: String,
    @Transient override var authToken: String? = null
): AuthenticatedRequest {
    override fun toString(): String =
        "MFUDeleteServiceNoteRequest(id=$id, mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', authToken=$authToken)"
}
