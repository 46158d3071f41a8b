/*
 * Response whose message sits beside a list of reasons, read by Gson from the JSON "data" array.
 */
package com.fenlanix.apisdk.response.bev.appointmentCancelReason

import com.google.gson.annotations.SerializedName

data class BEVAppointmentCancelReasonMasterResponse(
    val message: String,
    @SerializedName("data")
    val reasons: List<Reasons>
)
