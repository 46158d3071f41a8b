/*
 * Wraps the master KM entries from the JSON "data" array.
 */
package com.fenlanix.apisdk.response.mahindraforyou.kmMasterList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MFUKMMasterListResponse(
    @SerializedName("data")
    val masterKM: List<MasterKM>
)
