/*
 * Request with no payload fields; its only property, a mutable authToken, has a transient backing
 * field.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVBookingCancellationReasonMasterRequest(

    @Transient
    var authToken: String? = null
):Request{

    override fun toString(): String {
        return "BEVBookingCancellationReasonMasterRequest(authToken=$authToken)"
    }

}
