/*
 * Invoice response grouping account and dealer names, a string-typed sub-account flag and the bill
 * detail.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getInvoice

data class MFUGetInvoiceResponse(
    val aoName: String,
    val dealerName: String,
    val isSubAccountId: String,
    val roBillDetail: RoBillDetail
)
