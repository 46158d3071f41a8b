/*
 * Describes cancelling an appointment as a Request: six required strings identify it and give the
 * reason and comment, and a mutable authToken sits in a transient field.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVCancelAppointmentRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val appointmentId: String,
    val dmsBookingId: String,
    val reason: String,
    val comment: String,

    @Transient
    var authToken: String? = null
): Request {

    /**
     * Lists all seven properties in constructor order.
     */
    override fun toString(): String {
        return "BEVCancelAppointmentRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
                "appointmentId='$appointmentId', dmsBookingId='$dmsBookingId', reason='$reason', " +
                "comment='$comment', authToken=$authToken)"
    }
}
