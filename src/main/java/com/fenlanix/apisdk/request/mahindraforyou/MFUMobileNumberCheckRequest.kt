/*
 * Holds a mobile number and FCM token to send; orderStatus, auth and authToken have transient
 * backing fields, so serializers that honor that modifier skip them.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest
import com.fenlanix.apisdk.utils.Enums

data class MFUMobileNumberCheckRequest(
    val mobileNumber: String,
    var fcmToken: String,
    @Transient var orderStatus: Enums.OrderStatus?,
    @Transient var auth: Enums.Auth?,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {

    /**
     * Lists every property, transient ones included.
     */
    override fun toString(): String {
        return "MFUMobileNumberCheckRequest(mobileNumber='$mobileNumber', fcmToken='$fcmToken', " +
            "orderStatus=$orderStatus, auth=$auth, authToken=$authToken)"
    }
}
