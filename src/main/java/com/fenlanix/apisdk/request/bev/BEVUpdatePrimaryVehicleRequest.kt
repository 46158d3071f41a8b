/*
 * Sends a chosen primary vehicle for a mobile number as a Request. authToken can be reassigned
 * after construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVUpdatePrimaryVehicleRequest(
    val isOwned: Boolean,
    val primaryVehicleIdOrChassisNum: String,
    val mobileNumber: String,
    @Transient var authToken: String? = null
) : Request {
    override fun toString(): String {
        // Prints isOwned unquoted because it is a Boolean. String fields are quoted, and authToken
        // prints null while unset.
        return "BEVUpdatePrimaryVehicleRequest(isOwned=$isOwned, primaryVehicleIdOrChassisNum='$primaryVehicleIdOrChassisNum', mobileNumber='$mobileNumber', authToken=$authToken)"
    }
}
