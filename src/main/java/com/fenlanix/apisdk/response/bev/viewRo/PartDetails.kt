/*
 * Describes one part line; numeric fields such as qty, ratePerItem and total are strings and must
 * be parsed before doing arithmetic.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class PartDetails(
    val discount: String,
    val gstAmount: String,
    val gstRate: String,
    val hsnSac: String,
    val partCode: String,
    val partDesc: String,
    val qty: String,
    val ratePerItem: String,
    val sharing: String,
    val taxableValue: String,
    val total: String,
    val unit: String)
