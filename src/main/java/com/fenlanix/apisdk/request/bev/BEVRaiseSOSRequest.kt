/*
 * Carries SOS details for one chassis as a Request; message and authToken are mutable vars with
 * null defaults, so they can be filled in after construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVRaiseSOSRequest(
    val mobileNumber: String,
    val sosSource: String,
    val chassisNumber: String,
    val latitude: String,
    val longitude: String,
    val name: String,
    var message: String? = null,
    @Transient
    var authToken: String? = null

) : Request {
    /**
     * Replaces the generated form: it labels chassisNumber as chassis and prints message unquoted,
     * so a null shows as null.
     */
    override fun toString(): String {
        return "BEVRaiseSOSRequest(mobileNumber='$mobileNumber', sosSource='$sosSource', chassis='$chassisNumber', " +
            "latitude='$latitude', longitude='$longitude', name='$name', message=$message, authToken='$authToken')"
    }
}
