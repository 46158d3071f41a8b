/*
 * One tax line: serial number, name and value, all kept as strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getInvoice

data class TaxDetail(
    val srNo: String,
    val taxName: String,
    val taxvalue: String
)
