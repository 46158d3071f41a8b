package com.fenlanix.apisdk.response.mahindraforyou.cancelBooking

/***
 * Booking cancellation response
 * @param message status message of the cancellation request
 */

data class MFUCancelBookingResponse(
    val message: String
)
