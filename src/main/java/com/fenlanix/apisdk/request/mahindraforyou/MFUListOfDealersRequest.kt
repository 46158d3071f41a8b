/*
 * Carries the mobile number, latitude, longitude, model description, chassis and dealerCd, all as
 * Strings, for a dealer list call; only authToken is JVM-transient, and there is no userId.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUListOfDealersRequest(
    val mobileNumber: String,
    val latitude: String,
    val longitude: String,
    val modelDesc: String,
    val chassis: String,
    val dealerCd: String,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {
    override fun toString(): String {
        return "MFUListOfDealersRequest(mobileNumber='$mobileNumber', latitude='$latitude', longitude='$longitude', modelDesc='$modelDesc', chassis='$chassis', dealerCd='$dealerCd', authToken=$authToken)"
    }
}
