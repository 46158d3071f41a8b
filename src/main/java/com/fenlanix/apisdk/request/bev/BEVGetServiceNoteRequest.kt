/*
 * Identifies a service-note lookup by mobile and chassis number. authToken defaults to null and is
 * marked JVM-transient.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVGetServiceNoteRequest (
    val mobileNumber : String,
    val chassisNumber : String,
    @Transient var authToken: String? = null
) : Request
{
    override fun toString(): String {
        return "BEVGetServiceNoteRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', authToken=$authToken)"
    }
}
