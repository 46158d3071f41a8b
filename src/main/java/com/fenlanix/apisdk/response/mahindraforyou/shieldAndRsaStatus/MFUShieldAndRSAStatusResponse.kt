/*
 * Gson deserialization root: the JSON "data" object maps onto statusData.
 */
package com.fenlanix.apisdk.response.mahindraforyou.shieldAndRsaStatus

import com.google.gson.annotations.SerializedName

data class MFUShieldAndRSAStatusResponse(
    @SerializedName("data")
    val statusData: StatusData
)
