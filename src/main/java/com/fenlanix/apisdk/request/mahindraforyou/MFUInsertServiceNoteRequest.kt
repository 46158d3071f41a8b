/*
 * Carries the mobile, chassis and registration numbers plus the note text for inserting a service
 * note; userId and authToken are JVM-transient, so field-based serializers leave them out.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUInsertServiceNoteRequest(
    var mobileNumber: String,
    var chassisNumber: String,
    var regNumber: String,
    var serviceNote: String,
    
    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null

) : AuthenticatedRequest {
    override fun toString(): String {
        return "MFUInsertServiceNoteRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', regNumber='$regNumber', serviceNote='$serviceNote', userId=$userId, authToken=$authToken)"
    }
}
