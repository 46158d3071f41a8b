/*
 * Serializable response whose message is read from the JSON "data" key, not "message".
 */
package com.fenlanix.apisdk.response.bev.approveServiceEstimation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVApproveServiceEstimationResponse(
    @SerializedName("data")
    val message: String
) : Serializable
