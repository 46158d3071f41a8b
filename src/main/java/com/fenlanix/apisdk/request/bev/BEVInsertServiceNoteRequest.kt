/*
 * Carries the data for inserting a service note. All four data fields are var, so callers can
 * change them after construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVInsertServiceNoteRequest (
    var mobileNumber : String,
    var chassisNumber : String,
    var regNumber : String,
    var serviceNote : String,
    @Transient var authToken: String? = null
) : Request
{
    // authToken is printed unquoted, so a missing token shows as null.
    override fun toString(): String {
        return "BEVInsertServiceNoteRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', regNumber='$regNumber', serviceNote='$serviceNote', authToken=$authToken)"
    }
}
