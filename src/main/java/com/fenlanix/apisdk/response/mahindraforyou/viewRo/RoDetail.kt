/*
 * Groups an approval value with the paperless and open details of one RO.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class RoDetail(
    val isApproval: String,
    val paperLessRo: PaperLessRo,
    val roOpenDetail: RoOpenDetail
)
