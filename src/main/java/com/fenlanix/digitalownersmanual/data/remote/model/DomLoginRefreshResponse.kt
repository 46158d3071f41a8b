/*
 * Outermost refresh reply: the whole DomLoginRefreshMessage sits under a message key.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class DomLoginRefreshResponse(
    @SerializedName("message") val message: DomLoginRefreshMessage? = null
)
