/*
 * Holds one part line, and quantity, rate, tax and amount all stay as strings.
 */
package com.fenlanix.apisdk.response.bev.getInvoice

data class PartDetail(
    val amcFlag: String,
    val partAmt: String,
    val partDesc: String,
    val partNo: String,
    val qty: String,
    val rate: String,
    val tax: String
)
