/*
 * Holds the details of a feedback mail: the user, optional vehicle fields and the rating text.
 * userId and authToken are mutable and marked transient, so they can be set after construction and
 * are skipped by serializers that honor that modifier.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUSendFeedbackMailRequest(
    val userName: String,
    val mobileNumber: String,
    val emailId: String,
    val modelGroupDescription: String?,
    val variant: String?,
    val chassisNumber: String?,
    val registrationNumber: String?,
    val smileyStatus: String,
    val typeOfFeedback: String,
    val feedbackDate: String,
    val feedbackComments: String,
    @Transient var userId: String?=null,
    @Transient override var authToken: String?=null
) : AuthenticatedRequest {
    /**
     * Nullable fields sit inside quotes, so a null variant prints as variant='null', while userId
     * and authToken print bare, as userId=null.
     */
    override fun toString(): String {
        return "MFUSendFeedbackMailRequest(userName='$userName', mobileNumber='$mobileNumber', emailId='$emailId', " +
            "modelGroupDescription='$modelGroupDescription', variant='$variant', chassisNumber='$chassisNumber', " +
            "registrationNumber='$registrationNumber', smileyStatus='$smileyStatus', typeOfFeedback='$typeOfFeedback', " +
            "feedbackDate='$feedbackDate', feedbackComments='$feedbackComments', userId=$userId, authToken=$authToken)"
    }
}
