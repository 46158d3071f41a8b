/*
 * Holds a parsed cancel-reason master reply; Gson fills reasons from the JSON "data" array, and
 * any entry in that list may be null.
 */
package com.fenlanix.apisdk.response.mahindraforyou.appointmentCancelReason

import com.google.gson.annotations.SerializedName

data class MFUAppointmentCancelReasonMasterResponse(
    val message: String,
    @SerializedName("data")
    val reasons: List<Reasons?>
)
