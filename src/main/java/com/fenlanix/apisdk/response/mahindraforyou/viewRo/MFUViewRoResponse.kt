/*
 * Pairs an MtraqStatus with a RoDetail; both are declared non-null.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class MFUViewRoResponse(
    val mtraqStatus: MtraqStatus,
    val roDetail: RoDetail
)
