/*
 * Describes one part line, where quantity, rate, tax and amount are all strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.applicableRo

data class PartDetail(
    val partAmt: String,
    val partDesc: String,
    val partNo: String,
    val qty: String,
    val rate: String,
    val tax: String
)
