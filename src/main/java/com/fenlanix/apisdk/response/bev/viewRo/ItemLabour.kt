/*
 * Immutable labour line; quantity, rate and total are strings, so any arithmetic must parse them
 * first.
 */
package com.fenlanix.apisdk.response.bev.viewRo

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
