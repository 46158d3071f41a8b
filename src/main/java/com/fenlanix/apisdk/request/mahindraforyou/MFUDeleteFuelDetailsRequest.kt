/*
 * Carries the identifier of the fuel details to delete; userId and authToken are nullable but have
 * no defaults, so every caller must pass them, and both are marked transient.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDeleteFuelDetailsRequest(
    val fuelDetailsId: String,
    @Transient var userId: String?,
    @Transient
    override var authToken: String?,
): AuthenticatedRequest {
    override fun toString(): String =
        "MFUDeleteFuelDetailsRequest(fuelDetailsId='$fuelDetailsId', userId=$userId, authToken=$authToken)"
}
