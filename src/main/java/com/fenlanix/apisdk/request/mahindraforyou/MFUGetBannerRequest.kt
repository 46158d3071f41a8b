/*
 * Carries the vehicle type for a banner lookup, plus a mutable user id and auth token set later.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetBannerRequest(
    val vehicleType: String,
    var userId: String? = null,
    override var authToken: String? = null,
) : AuthenticatedRequest {

    /**
     * Quotes vehicleType but prints the nullable fields bare, so a null shows as null.
     */
    override fun toString(): String =
        "MFUGetBannerRequest(vehicleType='$vehicleType', userId=$userId, authToken=$authToken)"
}
