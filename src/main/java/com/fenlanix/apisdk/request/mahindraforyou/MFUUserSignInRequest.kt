/*
 * Holds a mobile number and an fcmToken for sign-in; the fcmToken defaults to an empty string when
 * none is given.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUUserSignInRequest(
    val mobileNumber: String,
    var fcmToken: String="",
    @Transient val oneTimeAccessToken: String,
    @Transient override var authToken: String?=null
):AuthenticatedRequest {
    override fun toString(): String {
        return "MFUUserSignInRequest(mobileNumber='$mobileNumber', fcmToken='$fcmToken', " +
            "oneTimeAccessToken='$oneTimeAccessToken', authToken=$authToken)"
    }
}
