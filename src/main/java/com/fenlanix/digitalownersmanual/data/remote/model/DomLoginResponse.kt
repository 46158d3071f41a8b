package com.fenlanix.digitalownersmanual.data.remote.model

import bh.SerializedName

/**
 * message is nullable; callers must handle a response without it.
 */
data class DomLoginResponse(
    @SerializedName("message")
    val message: DomLoginMessage? = null
)
