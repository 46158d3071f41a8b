/*
 * Sends a user id and session id as a plain Request, with no auth token.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.Request

data class MFUValidateTokenRequest(
    val userId: String,
    val sessionId: String
) : Request
