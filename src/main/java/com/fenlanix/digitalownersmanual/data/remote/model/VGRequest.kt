/*
 * Gson-mapped request holding an owner flag stored as an Int, a chassis number and an installation
 * ID; unset fields stay null.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class VGRequest(
    @SerializedName("is_owner")
    var isOwner: Int? = null,
    @SerializedName("chassis_number")
    var chassisNumber: String? = null,
    @SerializedName("installation_id")
    var installationId: String? = null
)
