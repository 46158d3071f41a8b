/*
 * Describes a profile lookup for a mobile number and one vehicle, given by chassis number and
 * dealer code, with isOwnedVehicle as a flag.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetProfileRequest(
    val mobileNumber: String, val isOwnedVehicle: Boolean,
    val chassisNumber: String, val dealerCd: String, @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    /**
     * The token is printed unquoted, so an unset token shows as null.
     */
    override fun toString(): String =
        "MFUGetProfileRequest(mobileNumber='$mobileNumber', isOwnedVehicle=$isOwnedVehicle, " +
            "chassisNumber='$chassisNumber', dealerCd='$dealerCd', authToken=$authToken)"
}
