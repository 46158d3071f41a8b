/*
 * Pairs an isApproval string with PaperLessRo and RoOpenDetail sections, all non-nullable.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class RoDetail(
    val isApproval: String,
    val paperLessRo: PaperLessRo,
    val roOpenDetail: RoOpenDetail
)
