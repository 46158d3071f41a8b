/*
 * Builds a vehicle list query as a Request; authToken is a var, so it can be attached after
 * construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVVehicleListRequest(
    val mobileNumber: String,
    val isOwnedVehicle: Boolean,
    val chassisNumber: String,

    @Transient
    var authToken: String? = null
) : Request {

    /**
     * isOwnedVehicle prints unquoted as true or false.
     */
    override fun toString(): String =
        "BEVVehicleListRequest(mobileNumber='$mobileNumber', isOwnedVehicle=$isOwnedVehicle, chassisNumber='$chassisNumber', authToken=$authToken)"
}
