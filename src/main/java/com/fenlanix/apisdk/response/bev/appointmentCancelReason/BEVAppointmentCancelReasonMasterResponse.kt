package com.fenlanix.apisdk.response.bev.appointmentCancelReason

import bh.c_2

/**
 * Data-class equality compares the message and every reason, in list order.
 */
data class BEVAppointmentCancelReasonMasterResponse(
    val message: String,
    @c_2("data")
    val reasons: List<Reasons>
)
