/*
 * Top-level service status payload grouping the booking, bill and reminder details with one
 * boolean flag.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatus

data class MFUServiceStatusResponse(
    val appointmentBooking: AppointmentBooking,
    val roBillDetail: RoBillDetail,
    val serviceReminderDetail: ServiceReminderDetail,
    val isSarathiPivotEnabled:Boolean
)
