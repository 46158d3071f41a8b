/*
 * Describes one labour line: code, description, quantity, rate, total and unit, all held as
 * strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice

data class ItemLabour(
    val code: String,
    val description: String,
    val qty: String,
    val ratePerItem: String,
    val roLineId: String,
    val total: String,
    val type: String,
    val unit: String
)
