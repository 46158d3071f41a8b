/*
 * Gson wrapper that reads the JSON "message" array into almeTorList.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class AlmeTorResponse(
    @SerializedName("message")
    val almeTorList: List<AlmeTorList?>? = null
)
