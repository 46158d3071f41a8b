/*
 * Top-level service history payload: a list of RoInfo records plus one aggregated summary.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceHistory

data class MFUServiceHistoryResponse(
    val roInfos: List<RoInfo>,
    val serviceHistorySummary: ServiceHistorySummary
)
