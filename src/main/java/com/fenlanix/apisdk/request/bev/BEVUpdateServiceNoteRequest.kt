/*
 * Bundles a service-note update as a Request, with authToken set separately after construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVUpdateServiceNoteRequest(
    val id: Int,
    val mobileNumber: String,
    val chassisNumber: String,
    val serviceNote: String,
    @Transient
    var authToken: String? = null
) : Request {

    /**
     * String fields print single-quoted; authToken prints unquoted, so a missing token shows as
     * null.
     */
    override fun toString(): String =
        "BEVUpdateServiceNoteRequest(id=$id, mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', serviceNote='$serviceNote', authToken=$authToken)"
}
