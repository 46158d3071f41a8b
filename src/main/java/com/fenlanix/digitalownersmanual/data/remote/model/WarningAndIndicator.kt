/*
 * Gson model carrying one optional id read from the JSON "w_id" key.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class WarningAndIndicator(
    @SerializedName("w_id")
    val wId: String? = null
)
