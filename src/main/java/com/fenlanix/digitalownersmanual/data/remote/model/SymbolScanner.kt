/*
 * Carries a device label, a version number and a datetime string under snake_case JSON keys.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * ssDevice is non-null and starts as "Android"; the other two stay null until set.
 */
data class SymbolScanner(
    @SerializedName("ss_device")
    var ssDevice: String = "Android",
    @SerializedName("ss_version")
    var ssVersion: Int? = null,
    @SerializedName("datetime")
    var datetime: String? = null
)
