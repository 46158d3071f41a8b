/*
 * Holds one entry of RoInfo.taxDetails, with its value kept as a String.
 */
package com.fenlanix.apisdk.response.bev.applicableRo

data class TaxDetail(
    val srNo: String,
    val taxName: String,
    val taxValue: String,
    val taxType: String
)
