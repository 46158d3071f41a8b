/*
 * Gson model for a login message: a DomLoginData payload, an installation_id string and message
 * text.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class DomLoginMessage (
    @SerializedName("data") val data : DomLoginData? = null,
    @SerializedName("installation_id") val installationId : String? = null,
    @SerializedName("message") val message : String? = null
)
