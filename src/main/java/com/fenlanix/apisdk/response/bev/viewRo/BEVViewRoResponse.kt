/*
 * Pairs one MtraqStatus with one RoDetail as a single immutable response value.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class BEVViewRoResponse(
    val mtraqStatus: MtraqStatus,
    val roDetail: RoDetail
)
