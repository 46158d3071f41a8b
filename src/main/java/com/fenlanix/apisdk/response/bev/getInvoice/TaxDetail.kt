/*
 * Holds one named tax line, with srNo and taxvalue kept as Strings.
 */
package com.fenlanix.apisdk.response.bev.getInvoice

data class TaxDetail(
    val srNo: String,
    val taxName: String,
    val taxvalue: String
)
