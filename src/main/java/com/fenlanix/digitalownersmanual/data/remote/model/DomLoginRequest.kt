/*
 * Gson request model for a login call; each property is written under the snake_case JSON key
 * given by its SerializedName, not its Kotlin name.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built empty; source and device_platform start
 * prefilled and all other fields start null.
 */
data class DomLoginRequest(
    @SerializedName("is_owner")
    var isOwner: Int? = null,
    @SerializedName("installation_id")
    var installationId: String? = null,
    @SerializedName("chassis_number")
    var chassisRepresentation: String? = null,
    @SerializedName("device_details")
    var deviceDetails: DeviceDetails? = null,
    @SerializedName("mobile_number")
    var mobileNumber: Long? = null,
    @SerializedName("source")
    var source: String? = "mvaultsdk",
    @SerializedName("datetime")
    var datetime: String? = null,
    @SerializedName("device_platform")
    var device_platform: String = "Android"
)
