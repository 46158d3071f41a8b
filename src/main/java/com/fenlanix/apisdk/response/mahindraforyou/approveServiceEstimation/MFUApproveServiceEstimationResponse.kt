/*
 * Holds an approval reply whose message is read from the JSON "data" key; it implements
 * Serializable so it can go through Java serialization.
 */
package com.fenlanix.apisdk.response.mahindraforyou.approveServiceEstimation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUApproveServiceEstimationResponse(
    @SerializedName("data")
    val message: String
):Serializable
