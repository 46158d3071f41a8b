/*
 * Holds part subtotal amounts in the same four string fields as the labour subtotal.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class OptionalServicesSubPartTotal(
    val discount: String,
    val gstAmount: String,
    val taxableValue: String,
    val total: String)
