/*
 * Gson reads the JSON "data" array into this list of vehicle models.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getModels

import com.google.gson.annotations.SerializedName

data class MFUGetModelResponse(
    @SerializedName("data")
    val vehcileModel: List<VehcileModel>
)
