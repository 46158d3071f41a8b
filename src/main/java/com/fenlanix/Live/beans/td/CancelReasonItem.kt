/*
 * Holds one cancellation reason read by Gson from JSON keys, plus a local isSelected flag that
 * starts false.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class CancelReasonItem(
    @SerializedName("Role") val role: String,
    @SerializedName("CancelBookingReasonId") val cancelBookingReasonId: Int,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("Reason") val reason: String,
    var isSelected:Boolean = false,
)
