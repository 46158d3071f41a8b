/*
 * Stores discount, GST, taxable value and total as strings for one labour subtotal.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class MaintenanceAndRepairLabourSubTotal(
    val discount: String,
    val gstAmount: String,
    val taxableValue: String,
    val total: String
)
