/*
 * Gson model for the two tokens and their integer expiry times inside a login reply's data object;
 * each field is nullable, so a missing key leaves null.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class DomLoginData(
    @SerializedName("access_token")  val accessToken : String? = null,
    @SerializedName("refresh_token")  val refreshToken : String? = null,
    @SerializedName("refresh_expiry_time")  val refreshExpiryTime : Int? = null,
    @SerializedName("access_expiry_time")  val accessExpiryTime : Int? = null,

)
