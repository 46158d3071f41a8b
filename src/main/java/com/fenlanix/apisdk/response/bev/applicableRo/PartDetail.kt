/*
 * Holds one part line whose quantity, rate, tax and amount are all strings, so callers must parse
 * them before calculating.
 */
package com.fenlanix.apisdk.response.bev.applicableRo

data class PartDetail(
    val partAmt: String,
    val partDesc: String,
    val partNo: String,
    val qty: String,
    val rate: String,
    val tax: String
)
