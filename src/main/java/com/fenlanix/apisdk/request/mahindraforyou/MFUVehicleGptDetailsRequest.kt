/*
 * Requests details for one vehicle model. Serializers that skip transient fields send only
 * vehicleModel.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUVehicleGptDetailsRequest(
    val vehicleModel: String,
    @Transient override var authToken: String? = null
): AuthenticatedRequest {
    override fun toString(): String {
        return "MFUVehicleGptDetailsRequest(vehicleModel='$vehicleModel', authToken=$authToken)"
    }
}
