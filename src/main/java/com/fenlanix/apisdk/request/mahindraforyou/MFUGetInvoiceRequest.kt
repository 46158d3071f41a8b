/*
 * Identifies one invoice by mobile number, chassis number, RO number, parent group and location
 * code, plus a mutable user id and auth token.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetInvoiceRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val roNumber: String,
    val parentGroup: String,
    val locationCode: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null,
) : AuthenticatedRequest {

    override fun toString(): String =
        "MFUGetInvoiceRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "roNumber='$roNumber', parentGroup='$parentGroup', locationCode='$locationCode', " +
            "userId=$userId, authToken=$authToken)"
}
