/*
 * Has the same fields as ItemLabour yet is a distinct type, so the two never interchange.
 */
package com.fenlanix.apisdk.response.bev.viewRo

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
