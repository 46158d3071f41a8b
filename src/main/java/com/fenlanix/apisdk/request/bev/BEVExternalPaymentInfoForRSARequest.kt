/*
 * Request value of nine required string fields, discount included, plus a settable auth token.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

/**
 * Discount is kept as a String, so no numeric parsing or range check happens here.
 */
data class BEVExternalPaymentInfoForRSARequest(
    val chassisNumber: String,
    val mobileNumber: String,
    val parentGroup: String,
    val locationCode: String,
    val dealerCode: String,
    val rsaCode: String,
    val discount: String,
    val emailId: String,
    val orderId: String,
    @Transient var authToken: String? = null
) : Request {
    override fun toString(): String {
        return "BEVExternalPaymentInfoForRSARequest(chassisNumber='$chassisNumber', mobileNumber='$mobileNumber', " +
            "parentGroup='$parentGroup', locationCode='$locationCode', dealerCode='$dealerCode', " +
            "rsaCode='$rsaCode', discount='$discount', emailId='$emailId', orderId='$orderId', " +
            "authToken=$authToken)"
    }
}
