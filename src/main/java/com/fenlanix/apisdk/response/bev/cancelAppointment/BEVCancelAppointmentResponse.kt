/*
 * Holds the single message string of the cancel appointment response.
 */
package com.fenlanix.apisdk.response.bev.cancelAppointment

data class BEVCancelAppointmentResponse(

	val message: String
)
