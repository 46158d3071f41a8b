package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The "owners_manual" part of a usage record: the version of the PDF manual on the device.
 */
data class RentaNix(
    @SerializedName("manual_version")
    var manualVersion: Int? = null,
    @SerializedName("downloaded_version")
    var downloaded_version: String? = null
)
