/*
 * Wraps the invoice payload in data alongside a message string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice

data class MFUSarathiGetInvoiceResponse(
    val data: Data,
    val message: String
)
