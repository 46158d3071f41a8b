/*
 * Holds the same four subtotal strings as the labour subtotal, here for parts.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class OptionalServicesSubPartTotal(
        val discount: String,
        val gstAmount: String,
        val taxableValue: String,
        val total: String
)
