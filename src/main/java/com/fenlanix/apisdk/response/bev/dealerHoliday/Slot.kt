/*
 * Pairs a time string with a capacity count within a date's list.
 */
package com.fenlanix.apisdk.response.bev.dealerHoliday

data class Slot(
	val capacity: Int,
	val time: String
) : java.io.Serializable
