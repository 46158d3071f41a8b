package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVExternalPaymentInfoForRepairOrdersRequest(
        /**
     * Vehicle Chassis Number
     */
    val chassisNumber: String,

    /**
     * Customer Primary Mobile Number
     */
    val mobileNumber: String,

    /**
     * Repair order ID.
     */
    val roId: String,

    /**
     * Parent Dealer Code or Main Dealer Code
     */
    val parentCode: String,

    /**
     * Service Center Location Code.
     */
    val locationCode: String,

    /**
     * Paid Amount
     */
    val amountPaid: String,

    /**
     * Payment Mode
     */
    val paymentMode: String,

    /**
     * Payment Date&Time
     */
    val paymentDateTime: String,

    /**
     * Payment Reference Number
     */
    val paymentRefNumber: String,

    /**
     * Tax Payable On Reverse Charge
     */
    val taxPayableOnRevCharge: String,

    /**
     * Flag for Redeeming loyalty points
     */
    val purRedeemFlag: String,

    /**
     * Balance Points
     */
    val balancePoint: String,

    /**
     * Redeem Points
     */
    val redeemPoint: String,

    /**
     * Redeem points Value
     */
    val redeemPointValue: String,

    /**
     * OTP
     */
    val otp: String,

    /**
     * Total Bill Amount After Discount
     */
    val totalBillAmountAfterDisc: String,

    /**
     * WYH Reference Number
     */
    val wyhRefNumber: String,

    @Transient
    var authToken: String? = null
): Request {
    /**
     * Quoting each value keeps empty fields visible: an empty roId prints as roId=''. authToken is
     * unquoted, so an unset token reads null.
     */
    override fun toString(): String =
        "BEVExternalPaymentInfoForRepairOrdersRequest(chassisNumber='$chassisNumber', mobileNumber='$mobileNumber', " +
            "roId='$roId', parentCode='$parentCode', locationCode='$locationCode', amountPaid='$amountPaid', " +
            "paymentMode='$paymentMode', paymentDateTime='$paymentDateTime', paymentRefNumber='$paymentRefNumber', " +
            "taxPayableOnRevCharge='$taxPayableOnRevCharge', purRedeemFlag='$purRedeemFlag', " +
            "balancePoint='$balancePoint', redeemPoint='$redeemPoint', redeemPointValue='$redeemPointValue', " +
            "otp='$otp', totalBillAmountAfterDisc='$totalBillAmountAfterDisc', wyhRefNumber='$wyhRefNumber', " +
            "authToken=$authToken)"
}
