/*
 * Bundles a completion flag, mobile and chassis numbers and a list of answers. userId and
 * authToken stay mutable and transient, so transient-aware serializers omit them.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUSubmitSurveyRequest(
        val isCompleted: String,
        val mobileNumber: String,
        val chassisNumber: String,
        val answerList: List<AnswerList>,
        @Transient
        var userId: String? = null,
        @Transient
        override var authToken: String? = null
) : AuthenticatedRequest {
    /**
     * answerList prints through the list's own toString, which renders each element in turn.
     */
    override fun toString(): String {
        return "MFUSubmitSurveyRequest(isCompleted='$isCompleted', mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', answerList=$answerList, userId=$userId, authToken=$authToken)"
    }
}
