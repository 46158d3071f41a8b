/*
 * Holds dealer identity fields as non-null Strings, with no format checks applied.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class DealerDetail(
    val dealerAddress: String,
    val dealerGstIn: String,
    val dealerName: String,
    val dealerStateCode: String
)
