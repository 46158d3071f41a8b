/*
 * Holds labour subtotal figures as strings, so any sum needs parsing first.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class OptionalServicesSubLabourTotal(
    val discount: String,
    val gstAmount: String,
    val taxableValue: String,
    val total: String
)
