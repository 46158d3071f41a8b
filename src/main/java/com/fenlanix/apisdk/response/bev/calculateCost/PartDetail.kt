/*
 * One estimated part line, where quantity, rates, tax and totals are strings rather than numbers.
 */
package com.fenlanix.apisdk.response.bev.calculateCost

data class PartDetail(
    val partBaseAmt: String,
    val partDesc: String,
    val partNum: String,
    val qty: String,
    val rate: String,
    val taxAmt: String,
    val taxRate: String,
    val totalAmt: String
)
