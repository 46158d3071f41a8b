/*
 * Gson model for a listed warning or indicator: wi_id string, image value and title.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class WiItem(
    @SerializedName("wi_id")
    val wiId: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("title")
    val title: String? = null
)
