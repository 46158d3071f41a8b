/*
 * Carries a completion flag (held as a String), the mobile number and chassis number, and the
 * answer list as a Request.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVSubmitSurveyRequest(
    val isCompleted: String,
    val mobileNumber: String,
    val chassisNumber: String,
    val answerList: List<AnswerList>,
    @Transient var authToken: String? = null
) : Request {
    /**
     * Prints answerList through each AnswerList's own toString, and prints authToken as null until
     * it is set.
     */
    override fun toString(): String {
        return "BEVSubmitSurveyRequest(isCompleted='$isCompleted', mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', answerList=$answerList, authToken=$authToken)"
    }
}
