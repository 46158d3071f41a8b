package com.fenlanix.Live.beans

import bh.c_2

/**
 * isSuccessful is a String while isHoliday is Boolean, so check its text rather than its truth
 * value.
 */
data class BookingSlot(
    @c_2("IsSuccessful")
    val isSuccessful: String?,
    @c_2("Message")
    val message: String?,
    @c_2("messagecode")
    val messageCode: String?,
    @c_2("isHoliday")
    val isHoliday: Boolean?,
    @c_2("timeSlot")
    val timeSlot: List<TimeSlot>?
)
