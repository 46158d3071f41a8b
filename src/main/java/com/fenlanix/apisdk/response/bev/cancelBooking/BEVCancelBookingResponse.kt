/*
 * Holds the single message string of the cancel booking response.
 */
package com.fenlanix.apisdk.response.bev.cancelBooking

data class BEVCancelBookingResponse(

	val message: String
)
