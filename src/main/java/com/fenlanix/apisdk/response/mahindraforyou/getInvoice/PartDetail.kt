/*
 * Models one invoice part line; every field, amounts and quantity included, is kept as a String.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getInvoice

data class PartDetail(
    val amcFlag: String,
    val partAmt: String,
    val partDesc: String,
    val partNo: String,
    val qty: String,
    val rate: String,
    val tax: String
)
