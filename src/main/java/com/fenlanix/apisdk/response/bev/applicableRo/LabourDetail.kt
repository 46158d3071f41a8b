/*
 * Holds labCode, labDesc and labourCharges as non-null strings, so charges need parsing before any
 * arithmetic.
 */
package com.fenlanix.apisdk.response.bev.applicableRo

data class LabourDetail(
    val labCode: String,
    val labDesc: String,
    val labourCharges: String
)
