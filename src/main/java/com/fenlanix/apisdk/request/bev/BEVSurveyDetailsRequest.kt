/*
 * Identifies one survey by its id, mobile number and chassis number as a Request. authToken can be
 * set later, and its backing field is JVM-transient.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVSurveyDetailsRequest(
    val surveyId: String,
    val mobileNumber: String,
    val chassisNumber: String,
    @Transient var authToken: String? = null
) : Request {
    override fun toString(): String {
        return "BEVSurveyDetailsRequest(surveyId='$surveyId', mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', authToken=$authToken)"
    }
}
