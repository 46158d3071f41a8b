/*
 * Bundles mobile, parent code, location code, date and chassis strings; unlike its siblings it has
 * no userId, only a transient nullable authToken.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDealerHolidayRequest(
    val mobileNumber: String,
    val parentCode: String,
    val locationCode: String,
    val date: String,
    val chassis: String,

    @Transient
    override var authToken: String? = null,
) : AuthenticatedRequest {

    /**
     * Lists all six properties; the date is printed exactly as the caller supplied it, since it
     * stays a plain String.
     */
    override fun toString(): String {
        return "MFUDealerHolidayRequest(mobileNumber='$mobileNumber', parentCode='$parentCode', " +
            "locationCode='$locationCode', date='$date', chassis='$chassis', authToken=$authToken)"
    }
}
