/*
 * Mobile-number check request whose number and push token are serialized, while order status, auth
 * kind and token are transient vars set after construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Enums
import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVMobileNumberCheckRequest(
        val mobileNumber: String,
        var fcmToken: String,
        @Transient var orderStatus: Enums.OrderStatus? = null,
        @Transient var auth: Enums.Auth? = null,
        @Transient var authToken: String?=null): Request {

    override fun toString(): String {
        return "BEVMobileNumberCheckRequest(mobileNumber='$mobileNumber', fcmToken='$fcmToken', orderStatus=$orderStatus, auth=$auth, authToken=$authToken)"
    }
}
