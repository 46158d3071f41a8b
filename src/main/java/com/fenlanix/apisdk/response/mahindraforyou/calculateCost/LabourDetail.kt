/*
 * One labour line of a cost estimate, with every value a string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.calculateCost

data class LabourDetail(
    val charges: String,
    val code: String,
    val desc: String
)
