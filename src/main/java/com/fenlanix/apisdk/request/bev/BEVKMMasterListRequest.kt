/*
 * Requests the KM master list for one vehicle by mobile and chassis number, with a mutable
 * JVM-transient authToken.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVKMMasterListRequest (
    val mobileNumber : String,
    val chassisNumber : String,
    @Transient var authToken: String? = null
) : Request
{
    override fun toString(): String {
        return "BEVKMMasterListRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', authToken=$authToken)"
    }
}
