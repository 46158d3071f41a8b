/*
 * Holds the payment details sent for an RSA purchase as fixed string fields. It also carries
 * mutable userId and authToken fields, which are marked transient and meet the
 * AuthenticatedRequest contract.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUExternalPaymentInfoForRSARequest (

    val chassisNumber: String,
    val mobileNumber: String,
    val parentGroup: String,
    val locationCode: String,
    val dealerCode: String,
    val rsaCode: String,
    val discount: String,
    val emailId: String,
    val orderId:  String,

    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null

): AuthenticatedRequest {

    /**
     * Replaces the generated data-class toString. String fields print in quotes, while userId and
     * authToken print bare, so an unset value shows as null.
     */
    override fun toString(): String {
        return "MFUExternalPaymentInfoForRSARequest(chassisNumber='$chassisNumber', mobileNumber='$mobileNumber', " +
                "parentGroup='$parentGroup', locationCode='$locationCode', dealerCode='$dealerCode', " +
                "rsaCode='$rsaCode', discount='$discount', emailId='$emailId', orderId='$orderId', " +
                "userId=$userId, authToken=$authToken)"
    }
}
