/*
 * Requests the vehicles linked to a mobile number and chassis number, with a flag for owned
 * vehicles.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

/**
 * userId and authToken start null, can be set later, and are left out by serializers that skip
 * transient fields.
 */
data class MFUVehicleListRequest(
    val mobileNumber: String,
    val isOwnedVehicle: Boolean,
    val chassisNumber: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
): AuthenticatedRequest {
    override fun toString(): String {
        return "MFUVehicleListRequest(mobileNumber='$mobileNumber', isOwnedVehicle=$isOwnedVehicle, " +
            "chassisNumber='$chassisNumber', userId=$userId, authToken=$authToken)"
    }
}
