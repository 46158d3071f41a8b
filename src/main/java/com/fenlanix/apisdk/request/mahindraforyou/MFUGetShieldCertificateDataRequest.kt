/*
 * Carries the mobile number, chassis number, email and dealer code in an authenticated request;
 * the transient token defaults to null and is set through the interface property.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetShieldCertificateDataRequest(
    val mobileNumber: String, val chassisNumber: String, val emailId: String,
    val dealerCd: String, @Transient override var authToken: String? = null
): AuthenticatedRequest {
    override fun toString(): String =
        "MFUGetShieldCertificateDataRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "emailId='$emailId', dealerCd='$dealerCd', authToken=$authToken)"
}
