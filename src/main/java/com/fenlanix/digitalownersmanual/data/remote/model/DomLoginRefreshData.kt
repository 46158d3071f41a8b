/*
 * Gson model with the same four keys as DomLoginData, read from a refresh reply's data object; all
 * fields are nullable read-only vals.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class DomLoginRefreshData(
    @SerializedName("access_token")  val accessToken : String? = null,
    @SerializedName("refresh_token")  val refreshToken : String? = null,
    @SerializedName("refresh_expiry_time")  val refreshExpiryTime : Int? = null,
    @SerializedName("access_expiry_time")  val accessExpiryTime : Int? = null,
)
