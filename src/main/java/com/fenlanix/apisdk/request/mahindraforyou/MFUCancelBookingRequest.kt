/*
 * Carries six required booking-cancellation strings, plus a mutable userId and authToken that
 * start null and are marked transient, so field serializers honoring that modifier skip them.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUCancelBookingRequest(
    val cancelReason: String,
    val parentGroup: String,
    val location: String,
    val sfId: String,
    val orderId:String,
    val cancelRemarks:String,

    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null
) : AuthenticatedRequest {

    /**
     * Replaces the generated toString: String fields are quoted, nullable ones are not, so an
     * unset userId prints userId=null.
     */
    override fun toString(): String {
        return "MFUCancelBookingRequest(cancelReason='$cancelReason', parentGroup='$parentGroup', " +
            "location='$location', sfId='$sfId', orderId='$orderId', cancelRemarks='$cancelRemarks', " +
            "userId=$userId, authToken=$authToken)"
    }
}
