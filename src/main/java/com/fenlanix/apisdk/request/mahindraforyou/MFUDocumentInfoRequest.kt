/*
 * Looks up document info where otfHdrSkc, userId and authToken are all JVM transient, leaving
 * mobileNumber as the only field a transient-skipping serializer writes.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDocumentInfoRequest(
    @Transient val otfHdrSkc: String,
    val mobileNumber: String,
    @Transient
    var userId: String? = null,
    @Transient
    override var authToken: String? = null
): AuthenticatedRequest {
    override fun toString(): String =
        "MFUDocumentInfoRequest(otfHdrSkc='$otfHdrSkc', mobileNumber='$mobileNumber', userId=$userId, authToken=$authToken)"
}
