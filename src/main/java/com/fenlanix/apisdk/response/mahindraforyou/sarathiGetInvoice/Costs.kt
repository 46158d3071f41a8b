/*
 * Holds labour, part and total cost amounts, each kept as text.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice

data class Costs(
    val labourCost: String,
    val partCost: String,
    val totalCost: String
)
