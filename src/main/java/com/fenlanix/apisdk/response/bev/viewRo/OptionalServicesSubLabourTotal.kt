/*
 * Holds labour subtotal amounts as strings, so arithmetic needs parsing first.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class OptionalServicesSubLabourTotal(
    val discount: String,
    val gstAmount: String,
    val taxableValue: String,
    val total: String)
