/*
 * Holds the same four string amounts as the labour sub-total, but for parts.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class MaintenanceAndRepairPartSubTotal(
    val discount: String,
    val gstAmount: String,
    val taxableValue: String,
    val total: String
)
