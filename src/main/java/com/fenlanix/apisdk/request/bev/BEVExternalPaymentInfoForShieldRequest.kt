package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

/**
 * Payment details for a Shield scheme. It has the same shape as the repair-order request: all
 * fields are Strings with no validation, plus a transient authToken that can be set later.
 * parentGroup holds the parent dealer code that the other request calls parentCode.
 */
data class  BEVExternalPaymentInfoForShieldRequest(
        /**
     * Vehicle Chassis Number
     */
    val chassisNumber: String,

    /**
     * Customer Primary Mobile Number
     */
    val mobileNumber: String,

    /**
     * Parent Dealer Code or Main Dealer Code
     */
    val parentGroup: String,

    /**
     * Service Center Location Code.
     */
    val locationCode: String,

    /**
     * Dealer Account Code
     */
    val dealerCode: String,

    /**
     * Scheme category
     */
    val schemeCategory: String,

    /**
     * Scheme code
     */
    val schemeCode: String,

    /**
     * Scheme description
     */
    val schemeDescription: String,

    /**
     * KM Reading
     */
    val enteredKm: String,

    /**
     * Customer email
     */
    val emailId: String,

    /**
     * Scheme type
     */
    val schemeType: String,

    /**
     * Order Id
     */
    val orderId: String,

    /**
     * Discount given to customer.
     */
    val discount: String,

    /**
     * Parent Dealer Code
     */
    val lastServiceParentCode: String,

    /**
     * Service Center Location Code.
     */
    val lastServiceLocationCode: String,

    /**
     * Type
     */
    val type: String,

    @Transient
    var authToken: String? = null
): Request {
    /**
     * Quoted values make empty fields show, as in discount=''. authToken stays unquoted, so an
     * unset token reads null.
     */
    override fun toString(): String =
        "BEVExternalPaymentInfoForShieldRequest(chassisNumber='$chassisNumber', mobileNumber='$mobileNumber', " +
            "parentGroup='$parentGroup', locationCode='$locationCode', dealerCode='$dealerCode', " +
            "schemeCategory='$schemeCategory', schemeCode='$schemeCode', schemeDescription='$schemeDescription', " +
            "enteredKm='$enteredKm', emailId='$emailId', schemeType='$schemeType', orderId='$orderId', " +
            "discount='$discount', lastServiceParentCode='$lastServiceParentCode', " +
            "lastServiceLocationCode='$lastServiceLocationCode', type='$type', authToken=$authToken)"
}
