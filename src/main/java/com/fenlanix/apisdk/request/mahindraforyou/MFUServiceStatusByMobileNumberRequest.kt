/*
 * Holds a mobile number and preInvoiceRoOpenDaysBefore for a service status lookup. The Int is
 * passed as given, with no range check, and userId and authToken are transient JVM fields.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUServiceStatusByMobileNumberRequest(
    val mobileNumber: String,
    val preInvoiceRoOpenDaysBefore: Int,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String {
        return "MFUServiceStatusByMobileNumberRequest(mobileNumber='$mobileNumber', " +
            "preInvoiceRoOpenDaysBefore=$preInvoiceRoOpenDaysBefore, userId=$userId, authToken=$authToken)"
    }
}
