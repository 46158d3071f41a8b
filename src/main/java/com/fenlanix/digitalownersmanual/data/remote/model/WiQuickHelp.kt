/*
 * Same fields and JSON keys as Wi, declared as a separate mutable model.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class WiQuickHelp (

    @SerializedName("wi_name")
    var wiName: String? = null,
    @SerializedName("datetime")
    var datetime: String? = null

)
