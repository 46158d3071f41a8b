/*
 * Holds access and refresh tokens with their expiry times; every field defaults to null, and Gson
 * uses each SerializedName key instead of the property name.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

import com.google.gson.annotations.SerializedName

data class VinData(
    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("access_expiry_time")
    var accessExpiryTime: Long? = null,

    @SerializedName("refresh_token")
    var refreshToken: String? = null,

    @SerializedName("refresh_expiry_time")
    var refreshExpiryTime: Long? = null
)
