/*
 * Dealer-list request holding the mobile number, coordinates kept as strings, model description
 * and chassis, plus an auth token.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVListOfDealersRequest(
    val mobileNumber : String,
    val latitude : String,
    val longitude : String,
    val modelDesc : String,
    val chassis : String,
    @Transient var authToken : String? = null
) :Request {

    override fun toString(): String {
        return "BEVListOfDealersRequest(mobileNumber='$mobileNumber', latitude='$latitude', longitude='$longitude', modelDesc='$modelDesc', chassis='$chassis', authToken=$authToken)"
    }
}
