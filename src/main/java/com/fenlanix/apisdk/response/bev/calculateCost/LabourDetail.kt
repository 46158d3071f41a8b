/*
 * One labour line of a cost estimate, with its charges kept as text.
 */
package com.fenlanix.apisdk.response.bev.calculateCost

data class LabourDetail(
    val charges: String,
    val code: String,
    val desc: String
)
