/*
 * Pairs a capacity count with a time string, and is Serializable so the enclosing holiday response
 * can be serialized.
 */
package com.fenlanix.apisdk.response.mahindraforyou.dealerHoliday

data class Slot(
    val capacity: Int,
    val time: String
) : java.io.Serializable
