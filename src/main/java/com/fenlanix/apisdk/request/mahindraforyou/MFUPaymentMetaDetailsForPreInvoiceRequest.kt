/*
 * Carries payment details for a pre-invoice: identifiers, the amount paid and the bill total after
 * discount as Double, and optional email, request code and satisfaction flag. userId and authToken
 * have transient backing fields, so serializers honoring that modifier leave them out.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUPaymentMetaDetailsForPreInvoiceRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val parentGroup: String,
    val locationCode: String,
    val amtPaid: Double,
    val totalBillAmtAfterDisc: Double,
    val roNo: String,
    var emailId: String? = null,
    var requestCode: String? = null,
    var isCustomerSatisfied: String? = null,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {

    override fun toString(): String {
        // Nullable strings sit inside quotes, so a null emailId prints as 'null'.
        return "MFUGetOrderIdForPreInvoiceRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "parentGroup='$parentGroup', locationCode='$locationCode', amtPaid=$amtPaid, " +
            "totalBillAmtAfterDisc=$totalBillAmtAfterDisc, emailId='$emailId', roNo='$roNo', " +
            "requestCode='$requestCode', isCustomerSatisfied='$isCustomerSatisfied', userId=$userId, " +
            "authToken=$authToken)"
    }
}
