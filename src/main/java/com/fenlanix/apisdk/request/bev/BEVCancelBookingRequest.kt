/*
 * Describes cancelling a booking as a Request, carrying six required strings and a mutable
 * authToken whose backing field is transient.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVCancelBookingRequest(
    val cancelReason: String,
    val parentGroup: String,
    val location: String,
    val sfId: String,
    val orderId: String,
    val cancelRemarks: String,

    @Transient
    var authToken: String? = null
): Request {

    /**
     * Prints all seven properties, authToken included, in constructor order.
     */
    override fun toString(): String {
        return "BEVCancelBookingRequest(cancelReason='$cancelReason', parentGroup='$parentGroup', " +
                "location='$location', sfId='$sfId', orderId='$orderId', cancelRemarks='$cancelRemarks', " +
                "authToken=$authToken)"
    }
}
