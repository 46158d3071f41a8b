/*
 * Models a reply holding data, error and status, all nullable.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class Response (

    @SerializedName("data") val data: String? = null,
    @SerializedName("error") val error: Any? = null,
    @SerializedName("status") val status: String? = null
)
