/*
 * Holds one item line; every field, quantity and totals included, is a String.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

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
