/*
 * Holds a labour sub-total's discount, GST, taxable and total amounts as strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class MaintenanceAndRepairLabourSubTotal(
    val discount: String,
    val gstAmount: String,
    val taxableValue: String,
    val total: String
)
