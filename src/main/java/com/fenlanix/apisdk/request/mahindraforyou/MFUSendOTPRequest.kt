/*
 * Requests an OTP for a mobile number. fcmToken defaults to empty, and retry, userId and authToken
 * are transient fields.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

/**
 * retry has no default, so every construction must pass it, unlike fcmToken.
 */
data class MFUSendOTPRequest(
    val mobileNumber: String,
    val fcmToken: String = "",
    @Transient val retry:Boolean,
    @Transient var userId: String?=null,
    @Transient override var authToken: String?=null
) : AuthenticatedRequest {
    override fun toString(): String {
        return "MFUSendOTPRequest(mobileNumber='$mobileNumber', fcmToken='$fcmToken', retry=$retry, " +
            "userId=$userId, authToken=$authToken)"
    }
}
