/*
 * A dealer's booking availability; both fields may be null.
 */
package com.fenlanix.apisdk.response.mahindraforyou.listOfDealers

data class BookingSlots(
    val isHoliday: Boolean?,
    val timeSlot: List<TimeSlot>?
) : java.io.Serializable
