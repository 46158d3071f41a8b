/*
 * Pairs order and sub-account ids, both nullable, compared by value.
 */
package com.fenlanix.apisdk.response.mahindraforyou.preInvoiceOrderId

data class MFUGetOrderIdForPreInvoiceResponse(
    val orderId: String?,
    val subAccountId: String?
)
