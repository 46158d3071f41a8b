/*
 * An invoice response with the names of the account and dealer, plus the bill in RoBillDetail.
 */
package com.fenlanix.apisdk.response.bev.getInvoice

data class BEVGetInvoiceResponse(
    val aoName: String,
    val dealerName: String,
    val isSubAccountId: String,
    val roBillDetail: RoBillDetail
)
