/*
 * Holds a date range, a list of Summary entries and a total net bill amount.
 */
package com.fenlanix.apisdk.response.bev.serviceHistory

data class ServiceHistorySummary(
    val endDate: String,
    val fromDate: String,
    val summary: List<Summary>,
    val totalNetBillAmount: Double
)
