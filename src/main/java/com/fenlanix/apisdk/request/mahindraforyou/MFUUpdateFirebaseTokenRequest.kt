/*
 * Sends one token string. userId and sessionId are required but transient, as is authToken, which
 * defaults to null. Among the four constructor values, only token reaches transient-aware
 * serializers.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUUpdateFirebaseTokenRequest(
        @Transient
        val userId: String,
        @Transient
        val sessionId: String,
        val token: String,
        @Transient
        override var authToken: String?=null

) : AuthenticatedRequest {
    override fun toString(): String {
        return "MFUUpdateFirebaseTokenRequest(userId='$userId', sessionId='$sessionId', token='$token', authToken=$authToken)"
    }
}
