/*
 * Carries a request body whose mutable fields, all starting null, Gson writes under snake_case
 * keys.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class QuickHelpWiRequest(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("wi_id")
    var wiId: String? = null,
    @SerializedName("chassis")
    var chassis: String? = null,
    @SerializedName("mobile_number")
    var mobileNumber: Long? = null,
    @SerializedName("title")
    var title: String? = null
)
