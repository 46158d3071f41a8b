/*
 * Holds an Int id, a mobile number, a chassis number and note text as the non-transient fields of
 * an AuthenticatedRequest.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUUpdateServiceNoteRequest
constructor(
    val id:Int,
    val mobileNumber:String,
    val chassisNumber: String,
    val serviceNote: String,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {

    override fun toString(): String {
        return "MFUUpdateServiceNoteRequest(id=$id, mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', serviceNote='$serviceNote', authToken=$authToken)"
    }
}
