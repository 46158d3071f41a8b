/*
 * Holds one labour line; only labourCode and labourDesc are String, and every other field is Any,
 * so it needs a type check before use.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class LabourDetail(
    val discount: Any,
    val gstAmount: Any,
    val gstRate: Any,
    val hsnSac: Any,
    val labourCharges: Any,
    val labourCode: String,
    val labourDesc: String,
    val qty: Any,
    val ratePerItem: Any,
    val sharing: Any,
    val total: Any,
    val unit: Any
)
