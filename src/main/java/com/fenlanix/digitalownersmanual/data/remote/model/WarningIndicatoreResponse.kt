/*
 * Gson wrapper that reads the JSON "message" object into a nullable Message.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class WarningIndicatoreResponse(
    @SerializedName("message")
    val message: Message? = null
)
