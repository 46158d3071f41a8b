/*
 * Gson maps the reply's JSON "data" array into sosReason, alongside a message string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sosReason

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUSosReasonMasterResponse(
    @SerializedName("data") val sosReason: List<SOSReason>,
    val message: String
): Serializable
