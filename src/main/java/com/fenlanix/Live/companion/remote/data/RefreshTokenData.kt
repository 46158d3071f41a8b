/*
 * Holds an auth token and its expiry time, both possibly null.
 */
package com.fenlanix.Live.companion.remote.data

data class RefreshTokenData(
    val authToken: String?,
    val expiryTime: Long?
)
