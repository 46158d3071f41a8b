/*
 * Holds the identifiers, reason and comment needed to cancel an appointment. userId and authToken
 * are mutable and @Transient, so they can be filled in later and stay out of serialized output.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUCancelAppointmentRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val appointmentId: String,
    val dmsBookingId: String,
    val reason: String,
    val comment: String,
    val parentGroup: String,
    val locationCd: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {

    /**
     * Lists every property, including userId and authToken, in place of the data-class default.
     */
    override fun toString(): String {
        return "MFUCancelAppointmentRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "appointmentId='$appointmentId', dmsBookingId='$dmsBookingId', reason='$reason', " +
            "comment='$comment', parentGroup='$parentGroup', locationCd='$locationCd', " +
            "userId=$userId, authToken=$authToken)"
    }
}
