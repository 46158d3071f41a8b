package com.fenlanix.apisdk.response.mahindraforyou.cancelAppointment

/***
 * Appointment cancellation response
 * @param message status message of the cancellation request
 */
data class MFUCancelAppointmentResponse(
    val message: String
)
