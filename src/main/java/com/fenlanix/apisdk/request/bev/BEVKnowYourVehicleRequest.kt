/*
 * Request payload carrying a vehicle model name and an optional auth token, both left as ordinary
 * serializable fields.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVKnowYourVehicleRequest(
        val model: String ,
        var authToken: String? = null): Request {

    override fun toString(): String {
        return "BEVKnowYourVehicleRequest(model='$model', authToken=$authToken)"
    }
}
