/*
 * Holds a booking-slot response mapped from JSON keys: a status string, message, code, holiday
 * flag and TimeSlot list, each nullable.
 */
package com.fenlanix.Live.beans

import com.google.gson.annotations.SerializedName

data class BookingSlot(
    @SerializedName("IsSuccessful")
    val isSuccessful: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("messagecode")
    val messageCode: String?,
    @SerializedName("isHoliday")
    val isHoliday: Boolean?,
    @SerializedName("timeSlot")
    val timeSlot: List<TimeSlot>?
)
