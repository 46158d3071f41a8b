/*
 * Gson request body that sends an owner flag, chassis number and installation id under snake_case
 * JSON keys.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * isOwner is a nullable Int, not a Boolean.
 */
data class WarningIndicatorsRequest(
    @SerializedName("is_owner")
    val isOwner: Int? = null,
    @SerializedName("chassis_number")
    val chassisNumber: String? = null,
    @SerializedName("installation_id")
    val installationId: String? = null
)
