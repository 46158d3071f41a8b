/*
 * Serializable response pairing a message with cancellation reasons read from the JSON "data"
 * array.
 */
package com.fenlanix.apisdk.response.bev.bookingCancellationReason

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVBookingCancellationReasonMasterResponse(
    val message: String,
    @SerializedName("data")
    val cancelReasons: List<CancelReasons>
) : Serializable
