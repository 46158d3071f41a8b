package com.fenlanix.apisdk.response.bev.bookingCancellationReason

import bh.c_2
import java.io.Serializable

/**
 * Java serialization also needs each list element's type to be serializable.
 */
data class BEVBookingCancellationReasonMasterResponse(
    val message: String,
    @c_2("data")
    val cancelReasons: List<CancelReasons>
) : Serializable
