/*
 * Mutable Gson model with a type string, integer version and hotspot_name, all defaulting to null.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class vgExteriorInterior(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("version")
    var version: Int? = null,
    @SerializedName("hotspot_name")
    var hotspotName: String? = null
)
