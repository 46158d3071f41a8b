/*
 * Mutable Gson model pairing a wi_name with a datetime kept as an unparsed string.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class Wi (

    @SerializedName("wi_name")
    var wiName: String? = null,
    @SerializedName("datetime")
    var datetime: String? = null

)
