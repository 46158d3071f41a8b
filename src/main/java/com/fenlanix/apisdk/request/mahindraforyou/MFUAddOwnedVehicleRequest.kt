/*
 * Carries chassis, registration, mobile and dealer values for adding an owned vehicle; userId and
 * both tokens are JVM-transient, so serializers honoring that modifier omit them.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUAddOwnedVehicleRequest(
    val chassisNumber: String,
    val regNo: String,
    val mobileNumber: String,
    val dealerCd: String,
    @Transient var userId: String? = null,
    @Transient var verifyAuthToken: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    /**
     * Required strings appear quoted; nullable ones print bare, showing null when unset.
     */
    override fun toString(): String =
        "MFUAddOwnedVehicleRequest(chassisNumber='$chassisNumber', regNo='$regNo', mobileNumber='$mobileNumber', " +
            "dealerCd='$dealerCd', userId=$userId, verifyAuthToken=$verifyAuthToken, authToken=$authToken)"
}
