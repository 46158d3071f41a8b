/*
 * Holds the payment record for a repair order as string fields: amounts, payment mode and
 * reference, redemption points, OTP and the discounted bill total. It also has mutable transient
 * userId and authToken fields that meet the AuthenticatedRequest contract.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

/**
 * userId and authToken are constructor properties, so the generated equals, hashCode and copy
 * include them. Two requests with identical payment data but different tokens are therefore
 * unequal.
 */
data class MFUExternalPaymentInfoForRepairOrdersRequest (

    val chassisNumber: String,
    val mobileNumber: String,
    val roId: String,
    val parentCode: String,
    val locationCode: String,
    val amountPaid: String,
    val paymentMode: String,
    val paymentDateTime: String,
    val paymentRefNumber: String,
    val taxPayableOnRevCharge: String,
    val purRedeemFlag: String,
    val balancePoint: String,
    val redeemPoint: String,
    val redeemPointValue: String,
    val otp: String,
    val totalBillAmountAfterDisc: String,
    val wyhRefNumber: String,

    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null

): AuthenticatedRequest {

    /**
     * Lists every property in declaration order in place of the generated output. Strings are
     * quoted, and nullable userId and authToken are not.
     */
    override fun toString(): String {
        return "MFUExternalPaymentInfoForRepairOrdersRequest(chassisNumber='$chassisNumber', " +
                "mobileNumber='$mobileNumber', roId='$roId', parentCode='$parentCode', " +
                "locationCode='$locationCode', amountPaid='$amountPaid', paymentMode='$paymentMode', " +
                "paymentDateTime='$paymentDateTime', paymentRefNumber='$paymentRefNumber', " +
                "taxPayableOnRevCharge='$taxPayableOnRevCharge', purRedeemFlag='$purRedeemFlag', " +
                "balancePoint='$balancePoint', redeemPoint='$redeemPoint', redeemPointValue='$redeemPointValue', " +
                "otp='$otp', totalBillAmountAfterDisc='$totalBillAmountAfterDisc', " +
                "wyhRefNumber='$wyhRefNumber', userId=$userId, authToken=$authToken)"
    }
}
