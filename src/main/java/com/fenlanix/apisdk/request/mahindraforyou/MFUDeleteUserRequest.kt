/*
 * Asks for a user deletion by user and session ids; authToken has no transient marker here, so
 * field-based serializers include it.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUDeleteUserRequest(
    val userId: String,
    val sessionId: String,
    override var authToken: String? = null,
): AuthenticatedRequest {
    override fun toString(): String =
        "MFUDeleteUserRequest(userId='$userId', sessionId='$sessionId', authToken=$authToken)"
}
