/*
 * Names one survey by surveyId together with a mobile and chassis number. userId and authToken are
 * transient and null until set.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

/**
 * Data-class equals and hashCode still include userId and authToken, because transient affects
 * only serialization.
 */
data class MFUSurveyDetailsRequest(
        val surveyId: String,
        val mobileNumber: String,
        val chassisNumber: String,
        @Transient
        var userId: String? = null,
        @Transient
        override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String {
        return "MFUSurveyDetailsRequest(surveyId='$surveyId', mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', userId=$userId, authToken=$authToken)"
    }
}
