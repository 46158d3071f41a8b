/*
 * Holds the mobile number, model group and chassis number for an RSA schemes request, plus an
 * authToken that is var and is marked @Transient.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVRSASchemesRequest (
    val mobileNumber: String,

    val modelGroupDesc: String,
    val chassisNumber: String,

    @Transient var authToken: String? = null
) : Request {
    override fun toString(): String {
        return "BEVRSASchemesRequest(mobileNumber='$mobileNumber', modelGroupDesc='$modelGroupDesc', " +
            "chassisNumber='$chassisNumber', authToken=$authToken)"
    }
}
