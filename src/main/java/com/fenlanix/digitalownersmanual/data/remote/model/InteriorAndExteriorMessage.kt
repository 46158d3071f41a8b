package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The "message" of the interior/exterior reply: its status, the content, or the error text. */
data class InteriorAndExteriorMessage(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("data")
    val data: InteriorAndExteriorData? = null,
    @SerializedName("error")
    val error: String? = null
) : Serializable
