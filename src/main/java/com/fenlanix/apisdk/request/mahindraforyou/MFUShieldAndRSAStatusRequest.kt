/*
 * Carries chassisNumber and dealerCode for a Shield and RSA status lookup. authToken overrides
 * AuthenticatedRequest and is a transient JVM field.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUShieldAndRSAStatusRequest(
    val chassisNumber: String,
    val dealerCode: String,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String {
        return "MFUShieldAndRSAStatusRequest(chassisNumber='$chassisNumber', dealerCode='$dealerCode', " +
            "authToken=$authToken)"
    }
}
