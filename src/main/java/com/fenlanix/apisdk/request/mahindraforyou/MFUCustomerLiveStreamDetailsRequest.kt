/*
 * Pairs a mobile number with a chassis number, with transient, nullable userId and authToken
 * assignable after the object is built.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUCustomerLiveStreamDetailsRequest(
    val mobileNumber: String,
    val chassisNumber: String,

    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null,
) : AuthenticatedRequest {

    /**
     * Hand-written toString quoting the two required fields and printing a null userId or
     * authToken as null.
     */
    override fun toString(): String {
        return "MFUCustomerLiveStreamDetailsRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "userId=$userId, authToken=$authToken)"
    }
}
