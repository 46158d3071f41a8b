/*
 * Wraps an optional RefreshTokenData payload, which is null when absent.
 */
package com.fenlanix.Live.companion.remote.data

data class RefreshToken(
    val data: RefreshTokenData?
)
