/*
 * Holds a mobile number and notification id as the non-transient fields of an
 * AuthenticatedRequest.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

/**
 * userId and authToken are nullable vars that default to null, so they can be set after
 * construction, and they still count in the generated equals and hashCode.
 */
data class MFUUpdateNotificationAsReadRequest
constructor(
    val mobileNumber: String,
    val notificationId: String,
    @Transient var userId: String? = null,
    @Transient override var authToken: String? = null
) : AuthenticatedRequest {

    override fun toString(): String {
        return "MFUUpdateNotificationAsReadRequest(mobileNumber='$mobileNumber', notificationId='$notificationId', userId=$userId, authToken=$authToken)"
    }
}
