/*
 * Describes one part line with the same string fields as a labour line.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice

data class ItemPart(
    val code: String,
    val description: String,
    val qty: String,
    val ratePerItem: String,
    val roLineId: String,
    val total: String,
    val type: String,
    val unit: String
)
