/*
 * Has the same four string fields as the labour subtotal, but is a distinct type for parts.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class MaintenanceAndRepairPartSubTotal(
    val discount: String,
    val gstAmount: String,
    val taxableValue: String,
    val total: String
)
