/*
 * Request body that Gson writes under the is_owner, installation_id and vehicle_name keys.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * isOwner is an Int, so the JSON carries a number rather than a boolean.
 */
data class ThreeSixtyRequest(

    @SerializedName("is_owner")
    val isOwner: Int? = null,

    @SerializedName("installation_id")
    val installationId: String? = null,

    @SerializedName("vehicle_name")
    val vehicleName: String? = null
)
