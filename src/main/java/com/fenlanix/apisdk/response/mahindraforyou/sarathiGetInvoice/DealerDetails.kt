/*
 * Groups a dealer's name, address, GstIn value and state code, all as strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice

data class DealerDetails(
    val dealerAddress: String,
    val dealerGstIn: String,
    val dealerName: String,
    val dealerStateCode: String
)
