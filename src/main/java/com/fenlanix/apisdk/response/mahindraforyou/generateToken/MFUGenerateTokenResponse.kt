/*
 * Holds an auth token, a refresh token and an Int expiry time.
 */
package com.fenlanix.apisdk.response.mahindraforyou.generateToken

data class MFUGenerateTokenResponse(
    val authToken: String,
    val expiryTime: Int,
    val refreshToken: String
)
