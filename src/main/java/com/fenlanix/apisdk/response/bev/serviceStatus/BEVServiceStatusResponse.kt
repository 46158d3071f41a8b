/*
 * Bundles the appointment booking, RoBillDetail and ServiceReminderDetail into one response
 * object.
 */
package com.fenlanix.apisdk.response.bev.serviceStatus

data class BEVServiceStatusResponse(
    val appointmentBooking: AppointmentBooking,
    val roBillDetail: RoBillDetail,
    val serviceReminderDetail: ServiceReminderDetail
)
