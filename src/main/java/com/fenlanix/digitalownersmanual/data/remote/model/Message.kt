package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The "message" of a warning-indicator reply: its status, the indicators of the vehicle and their colours.
 */
data class Message(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("data")
    val wiData: List<WiDataItem>? = null,
    @SerializedName("wi_color")
    val wiColor: List<WiColorItem>? = null
)
