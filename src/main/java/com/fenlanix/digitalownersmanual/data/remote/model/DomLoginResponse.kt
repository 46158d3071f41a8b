/*
 * Login reply model whose only content is the JSON message object.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class DomLoginResponse(
    @SerializedName("message")
    val message: DomLoginMessage? = null
)
