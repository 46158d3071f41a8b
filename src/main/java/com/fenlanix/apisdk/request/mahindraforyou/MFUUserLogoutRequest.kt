/*
 * Holds the user and session ids for a logout call, together with the authToken that
 * AuthenticatedRequest requires.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUUserLogoutRequest(
    val userId: String,
    val sessionId: String,
    override var authToken: String?=null

):AuthenticatedRequest {
    override fun toString(): String {
        return "MFUUserLogoutRequest(userId='$userId', sessionId='$sessionId', authToken=$authToken)"
    }
}
