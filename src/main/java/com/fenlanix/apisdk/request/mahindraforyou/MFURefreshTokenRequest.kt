/*
 * Wraps the token for a refresh call; unlike the authenticated requests, authToken here is
 * required and not transient.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.Request

data class MFURefreshTokenRequest(
    val authToken: String,
):Request {

    override fun toString(): String {
        return "MFURefreshTokenRequest(authToken='$authToken')"
    }
}
