/*
 * Carries mobile, chassis, parent and location codes plus a list of RO bill numbers; userId and
 * authToken are mutable, transient and set after construction.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUApplicableRoRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val roBillNo: List<String>,
    val parentCode: String,
    val locationCode: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    /**
     * The bill-number list prints through its own toString, unquoted, e.g. [A1, B2].
     */
    override fun toString(): String =
        "MFUApplicableRoRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', roBillNo=$roBillNo, " +
            "parentCode='$parentCode', locationCode='$locationCode', userId=$userId, authToken=$authToken)"
}
