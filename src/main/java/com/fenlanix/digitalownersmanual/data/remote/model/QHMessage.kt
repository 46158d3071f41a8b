package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The "message" of a quick-help reply: its status and the visual-guide and indicator entries.
 */
data class QHMessage(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: String? = null
)
