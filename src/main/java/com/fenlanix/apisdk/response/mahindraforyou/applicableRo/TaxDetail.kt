/*
 * Holds one tax row from RoInfo.taxDetails.
 */
package com.fenlanix.apisdk.response.mahindraforyou.applicableRo

/**
 * taxValue is a String and must be parsed before use in arithmetic.
 */
data class TaxDetail(
    val srNo: String,
    val taxName: String,
    val taxValue: String,
    val taxType: String
)
