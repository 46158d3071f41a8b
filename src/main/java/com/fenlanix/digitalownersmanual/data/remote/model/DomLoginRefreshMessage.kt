/*
 * Wraps DomLoginRefreshData under the data key plus message text; unlike DomLoginMessage, no
 * installation_id.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class DomLoginRefreshMessage(
    @SerializedName("data")  val data : DomLoginRefreshData? = null,
    @SerializedName("message")  val message : String? = null
)
