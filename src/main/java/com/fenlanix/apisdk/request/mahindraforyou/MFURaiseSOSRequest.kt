/*
 * Bundles an SOS raised for a vehicle, with the location as latitude and longitude strings, as an
 * AuthenticatedRequest.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFURaiseSOSRequest(

    val mobileNumber: String ,

    val sosSource: String ,

    val chassisNumber: String,

    val latitude: String,

    val longitude: String,

    val name: String,

    val dealerCd: String,

    var message: String? = null,
    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null,
):AuthenticatedRequest {

    override fun toString(): String {
        return "MFURaiseSOSRequest(mobileNumber='$mobileNumber', sosSource='$sosSource', " +
            "chassisNumber='$chassisNumber', latitude='$latitude', longitude='$longitude', name='$name', " +
            "dealerCd='$dealerCd', message=$message, userId=$userId, authToken=$authToken)"
    }
}
