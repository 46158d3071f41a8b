/*
 * Cost estimate with labour and parts totals as strings, plus itemized labour and part lists.
 */
package com.fenlanix.apisdk.response.bev.calculateCost

data class BEVCostCalculatorResponse(
    val labourAmt: String,
    val labourDetails: List<LabourDetail>,
    val partDetails: List<PartDetail>,
    val partsAmount: String,
    val partsDesc: String
)
