/*
 * Carries the details for an invoice mail request as a Request; authToken is marked transient on
 * the JVM field, so serializers that skip transient fields leave it out.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

/**
 * authToken still counts in the generated equals and hashCode, since it is a primary constructor
 * property.
 */
data class BEVSendInvoiceMailRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val roBillNumber: String,
    val parentCode: String,
    val locationCode: String,
    val emailId: String,
    @Transient
    var authToken: String? = null
) : Request {
    override fun toString(): String {
        return "BEVSendInvoiceMailRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "roBillNumber='$roBillNumber', parentCode='$parentCode', locationCode='$locationCode', " +
            "emailId='$emailId', authToken=$authToken)"
    }
}
