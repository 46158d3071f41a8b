/*
 * Holds the lookup keys for a profile request. Only mobileNumber, chassisNumber and
 * selectedVehicleId have non-transient backing fields.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUUserProfileRequest(
    val mobileNumber: String,
    val chassisNumber: String,
    val selectedVehicleId: String,
    @Transient val isOwnedVehicle: Boolean,
    @Transient var userId: String?=null,
    @Transient override var authToken: String?=null
):AuthenticatedRequest {
    override fun toString(): String {
        return "MFUUserProfileRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "selectedVehicleId='$selectedVehicleId', isOwnedVehicle=$isOwnedVehicle, userId=$userId, " +
            "authToken=$authToken)"
    }
}
