/*
 * Gson fills mobileNumber by its own name, and fills message from the JSON "statusMessage" key.
 */
package com.fenlanix.apisdk.response.mahindraforyou.mobileNumberCheck

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUMobileNumberCheckResponse(
    val mobileNumber: String,
    @SerializedName("statusMessage")
    val message: String
) : Serializable
