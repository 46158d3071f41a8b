/*
 * Wraps a message and the list of cancellation reasons in a serializable response.
 */
package com.fenlanix.apisdk.response.mahindraforyou.bookingCancellationReason

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUBookingCancellationReasonMasterResponse(
    val message: String,
    @field:SerializedName("data")
    val cancelReasons: List<CancelReasons>
) : Serializable
