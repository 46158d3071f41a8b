/*
 * Holds one labour line's discount, GST, quantity, rate and total values, each kept as an unparsed
 * String.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class LabourDetail(
    val discount: String,
    val gstAmount: String,
    val gstRate: String,
    val hsnSac: String,
    val labourCharges: String,
    val labourCode: String,
    val labourDesc: String,
    val qty: String,
    val ratePerItem: String,
    val sharing: String,
    val total: String,
    val unit: String
)
