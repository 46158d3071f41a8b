/*
 * Holds an ownership flag, a vehicle id or chassis number, and a mobile number as the
 * non-transient fields of an AuthenticatedRequest.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

/**
 * The same string field takes either a vehicle id or a chassis number, and nothing in the class
 * records which one it holds.
 */
data class MFUUpdatePrimaryVehicleRequest
constructor(
    val isOwned: Boolean,
    val primaryVehicleIdOrChassisNum: String,
    val mobileNumber :String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
):AuthenticatedRequest {

    override fun toString(): String {
        return "MFUUpdatePrimaryVehicleRequest(isOwned=$isOwned, primaryVehicleIdOrChassisNum='$primaryVehicleIdOrChassisNum', mobileNumber='$mobileNumber', userId=$userId, authToken=$authToken)"
    }
}
