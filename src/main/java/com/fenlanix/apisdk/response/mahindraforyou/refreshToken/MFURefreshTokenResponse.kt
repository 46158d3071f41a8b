/*
 * Holds a token refresh reply: new authToken and refreshToken plus expiryTime.
 */
package com.fenlanix.apisdk.response.mahindraforyou.refreshToken

data class MFURefreshTokenResponse(
    val authToken: String,
    val refreshToken: String,
    val expiryTime: Int,
)
