/*
 * Bundles the mobile number, parent and location codes, date and chassis into an authenticated
 * request value; the date is a plain string with no format enforced here.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetPickUpAndDropServiceRequest(
    val mobileNumber: String, val parentCode: String, val locationCode: String,
    val date: String, val chassis: String,
    @Transient override var authToken: String? = null
): AuthenticatedRequest {
    override fun toString(): String =
        "MFUGetPickUpAndDropServiceRequest(mobileNumber='$mobileNumber', parentCode='$parentCode', " +
            "locationCode='$locationCode', date='$date', chassis='$chassis', authToken=$authToken)"
}
