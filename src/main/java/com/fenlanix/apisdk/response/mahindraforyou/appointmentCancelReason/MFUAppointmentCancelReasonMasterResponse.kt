package com.fenlanix.apisdk.response.mahindraforyou.appointmentCancelReason

import bh.c_2

/**
 * Entries in reasons may be null, so callers must skip nulls before reading fields.
 */
data class MFUAppointmentCancelReasonMasterResponse(
    val message: String,
    @c_2("data")
    val reasons: List<Reasons?>
)
