/*
 * Holds the identifiers for mailing a bill for a vehicle to an email address. userId and transient
 * authToken, which overrides the AuthenticatedRequest property, can be filled in after
 * construction.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUSendInvoiceMailRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val roBillNumber: String,
    val parentCode: String,
    val locationCode: String,
    val emailId: String,
    @Transient var userId: String?=null,
    @Transient override var authToken: String?=null
) : AuthenticatedRequest {
    /**
     * All six body fields are non-null, so each prints quoted.
     */
    override fun toString(): String {
        return "MFUSendInvoiceMailRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "roBillNumber='$roBillNumber', parentCode='$parentCode', locationCode='$locationCode', " +
            "emailId='$emailId', userId=$userId, authToken=$authToken)"
    }
}
