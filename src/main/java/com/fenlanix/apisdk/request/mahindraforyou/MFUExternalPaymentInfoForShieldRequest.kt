/*
 * Holds one external payment-info request as plain strings, including number-like values such as
 * enteredKm and discount. The userId and authToken are set after construction.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUExternalPaymentInfoForShieldRequest(
    val chassisNumber: String,
    val mobileNumber : String,
    val parentGroup: String,
    val locationCode: String,
    val dealerCode: String,
    val schemeCategory: String,
    val schemeCode : String,
    val schemeDescription : String,
    val enteredKm: String,
    val emailId: String,
    val schemeType: String,
    val orderId: String,
    val discount: String,
    val lastServiceParentCode : String,
    val lastServiceLocationCode : String,
    val type: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null

) : AuthenticatedRequest {
    override fun toString(): String {
        // Each String field is quoted, but the nullable userId and authToken are not, so a missing
        // value prints as null rather than 'null'.
        return "MFUExternalPaymentInfoForShieldRequest(chassisNumber='$chassisNumber', mobileNumber='$mobileNumber', " +
            "parentGroup='$parentGroup', locationCode='$locationCode', dealerCode='$dealerCode', " +
            "schemeCategory='$schemeCategory', schemeCode='$schemeCode', schemeDescription='$schemeDescription', " +
            "enteredKm='$enteredKm', emailId='$emailId', schemeType='$schemeType', orderId='$orderId', " +
            "discount='$discount', lastServiceParentCode='$lastServiceParentCode', " +
            "lastServiceLocationCode='$lastServiceLocationCode', type='$type', userId=$userId, authToken=$authToken)"
    }
}
