/*
 * Pairs a list of RoInfo records with one ServiceHistorySummary; Gson matches JSON keys to
 * property names.
 */
package com.fenlanix.apisdk.response.bev.serviceHistory

data class BEVServiceHistoryResponse(
    val roInfos: List<RoInfo>,
    val serviceHistorySummary: ServiceHistorySummary
)
