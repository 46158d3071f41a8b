/*
 * Pre-invoice payment details request. The constructor requires the identifiers and two Double
 * amounts. Email, request code and the satisfaction flag are nullable vars that can be filled in
 * after construction, and the auth token is the only transient field.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVPaymentMetaDetailsForPreInvoiceRequest(val mobileNumber: String,
                                                      val chassisNumber: String,
                                                      val parentGroup: String,
                                                      val locationCode: String,
                                                      val amtPaid: Double,
                                                      val totalBillAmtAfterDisc: Double,
                                                      val roNo: String,
                                                      var emailId: String? = null,
                                                      var requestCode: String? = null,
                                                      var isCustomerSatisfied: String?=null,
                                                      @Transient var authToken: String? = null): Request {

    /**
     * Non-null strings print single-quoted, while nullable fields and amounts print bare, so an
     * unset value reads as null.
     */
    override fun toString(): String {
        return "BEVPaymentMetaDetailsForPreInvoiceRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', parentGroup='$parentGroup', locationCode='$locationCode', amtPaid=$amtPaid, totalBillAmtAfterDisc=$totalBillAmtAfterDisc, roNo='$roNo', emailId=$emailId, requestCode=$requestCode, isCustomerSatisfied=$isCustomerSatisfied, authToken=$authToken)"
    }
}
