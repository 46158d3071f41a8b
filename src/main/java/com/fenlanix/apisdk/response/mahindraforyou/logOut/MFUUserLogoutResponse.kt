/*
 * Gson fills message from the JSON "data" key, not from a "message" key.
 */
package com.fenlanix.apisdk.response.mahindraforyou.logOut

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUUserLogoutResponse(
    @SerializedName("data")
    val message: String
) : Serializable
