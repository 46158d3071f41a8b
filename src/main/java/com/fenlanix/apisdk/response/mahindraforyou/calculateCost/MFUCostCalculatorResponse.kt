/*
 * Carries cost-estimate totals as strings, with labour and part line items in separate lists.
 */
package com.fenlanix.apisdk.response.mahindraforyou.calculateCost

data class MFUCostCalculatorResponse(
    val labourAmt: String,
    val labourDetails: List<LabourDetail>,
    val partDetails: List<PartDetail>,
    val partsAmount: String,
    val partsDesc: String
)
