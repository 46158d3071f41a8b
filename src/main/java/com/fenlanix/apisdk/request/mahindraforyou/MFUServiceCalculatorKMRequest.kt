/*
 * Carries the mobile number, chassis number and dealerCd of a service calculator request, plus an
 * authToken whose JVM field is transient, so transient-aware serializers omit it.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUServiceCalculatorKMRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val dealerCd: String,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String {
        return "MFUServiceCalculatorKMRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "dealerCd='$dealerCd', authToken=$authToken)"
    }
}
