/*
 * One part line of a cost estimate, whose quantity, rates and amounts are all kept as strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.calculateCost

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
