/*
 * Gson reads the JSON key "data" into message, and the class is Serializable.
 */
package com.fenlanix.apisdk.response.bev.raiseSos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVRaiseSOSResponse(
    @SerializedName("data")
    val message: String
) : Serializable
