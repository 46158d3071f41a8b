/*
 * Requests a WhatsApp link for a mobile number under a given flow type and Firebase token. The
 * transient userId and authToken can be assigned afterwards.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest
import com.fenlanix.apisdk.utils.Enums

data class MFUSendWhatsappLinkRequest(
    val mobileNumber: String,
    val flowType: Enums.FlowType,
    val firebaseToken: String,
    @Transient var userId: String?=null,
    @Transient override var authToken: String?=null
) : AuthenticatedRequest {
    /**
     * flowType prints through the enum's own toString, unquoted.
     */
    override fun toString(): String {
        return "MFUSendWhatsappLinkRequest(mobileNumber='$mobileNumber', flowType=$flowType, " +
            "firebaseToken='$firebaseToken', userId=$userId, authToken=$authToken)"
    }
}
