/*
 * Gson fills sosReason from the JSON "data" array and reads message under its own name.
 */
package com.fenlanix.apisdk.response.bev.sosReason

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVSosReasonMasterResponse(
    @SerializedName("data")
    val sosReason: List<SOSReason>,
    val message: String,
):Serializable
