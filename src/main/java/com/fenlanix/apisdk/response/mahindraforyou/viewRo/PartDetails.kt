/*
 * Describes one part line: code, description, quantity, unit rate, tax and totals.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

/**
 * Every field is a non-null String, so numeric values must be parsed before arithmetic.
 */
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
    val unit: String
)
