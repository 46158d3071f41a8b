/*
 * Wraps a list of UsageCountReqItem sent under the count_details JSON key.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class UsageCountReq(
    @SerializedName("count_details")
    var usageCountReq: List<UsageCountReqItem>? = null
)
