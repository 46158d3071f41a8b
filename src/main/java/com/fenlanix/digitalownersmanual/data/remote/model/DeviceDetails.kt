/*
 * Gson model pairing a nullable device_id number with a location string, both mutable vars.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class DeviceDetails(
    @SerializedName("device_id")
    var deviceId: Int? = null,

    @SerializedName("location")
    var location: String? = null
)
