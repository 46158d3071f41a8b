/*
 * Summarizes service history between fromDate and endDate, with per-type entries and a net bill
 * total.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceHistory

data class ServiceHistorySummary(
    val endDate: String,
    val fromDate: String,
    val summary: List<Summary>,
    val totalNetBillAmount: Double
)
