/*
 * Holds one flag saying whether a checked token is valid.
 */
package com.fenlanix.apisdk.response.mahindraforyou.validateToken

data class MFUValidateTokenResponse(
    val isTokenValid: Boolean
)
