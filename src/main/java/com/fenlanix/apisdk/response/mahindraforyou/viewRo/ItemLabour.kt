/*
 * Holds one labour line; qty, rate and total are strings, so arithmetic needs parsing first.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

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
