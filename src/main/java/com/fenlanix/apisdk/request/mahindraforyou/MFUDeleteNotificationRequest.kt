/*
 * Describes a notification deletion by chassis number, mobile number, numeric id and delete type;
 * userId and authToken default to null and are JVM transient fields.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDeleteNotificationRequest(
    val chassisNumber: String,
    val mobileNumber: String,
    val id: Int,
    val deleteType: String,
    @Transient var userId: String? = null,
    @Transient
    override var authToken: String? = null,
): AuthenticatedRequest {
    override fun toString(): String =
        "MFUDeleteNotificationRequest(chassisNumber='$chassisNumber', mobileNumber='$mobileNumber', id=$id, deleteType='$deleteType', userId=$userId, authToken=$authToken)"
}
