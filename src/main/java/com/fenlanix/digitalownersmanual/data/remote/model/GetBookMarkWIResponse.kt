/*
 * Outer response wrapper; the whole payload sits under the JSON message key.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class GetBookMarkWIResponse(
    @SerializedName("message")
    val message:GetBookMarkWIResponseMessage?=null,
)
