package com.fenlanix.Live.companion.screens.onboardingscreen.model

import bh.c_2

/**
 * Every field is a var defaulting to null, so VinData() builds an empty instance.
 */
data class VinData(
    @c_2("access_token")
    var accessToken: String? = null,

    @c_2("access_expiry_time")
    var accessExpiryTime: Long? = null,

    @c_2("refresh_token")
    var refreshToken: String? = null,

    @c_2("refresh_expiry_time")
    var refreshExpiryTime: Long? = null
)
