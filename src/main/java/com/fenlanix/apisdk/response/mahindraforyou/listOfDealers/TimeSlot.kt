/*
 * One time slot with a capacity; isSelected is mutable and starts false.
 */
package com.fenlanix.apisdk.response.mahindraforyou.listOfDealers

data class TimeSlot(
    val capacity: Int,
    val timeSlot: String,
    var isSelected: Boolean = false
) : java.io.Serializable
