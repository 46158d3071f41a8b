/*
 * Describes one labour line, with its charge kept as an unparsed string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.applicableRo

data class LabourDetail(
    val labCode: String,
    val labDesc: String,
    val labourCharges: String
)
