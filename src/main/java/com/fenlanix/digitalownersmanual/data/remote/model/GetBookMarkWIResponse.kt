package com.fenlanix.digitalownersmanual.data.remote.model

import bh.SerializedName

/**
 * message is nullable; check it before reading data or status.
 */
data class GetBookMarkWIResponse(
    @SerializedName("message")
    val message:GetBookMarkWIResponseMessage?=null,
)
