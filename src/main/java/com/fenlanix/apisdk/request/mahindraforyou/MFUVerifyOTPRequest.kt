/*
 * Pairs a mobile number with the OTP to verify. userId and authToken are transient vars that start
 * null and can be set later.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUVerifyOTPRequest(
    val mobileNumber: String,
    val otp: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
): AuthenticatedRequest {
    override fun toString(): String {
        return "MFUVerifyOTPRequest(mobileNumber='$mobileNumber', otp='$otp', userId=$userId, authToken=$authToken)"
    }
}
