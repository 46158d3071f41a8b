/*
 * Asks for the surveys of a mobile number and chassis number as a Request. authToken can be
 * assigned after construction and is a JVM-transient field.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVSurveyListRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    @Transient var authToken: String? = null
) : Request {
    override fun toString(): String {
        return "BEVSurveyListRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', authToken=$authToken)"
    }
}
