/*
 * Holds dealer name, address, GSTIN and state code, each as a plain string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class DealerDetail(
    val dealerAddress: String,
    val dealerGstIn: String,
    val dealerName: String,
    val dealerStateCode: String
)
