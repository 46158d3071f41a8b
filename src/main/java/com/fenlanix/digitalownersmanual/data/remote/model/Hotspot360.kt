/*
 * Describes one hotspot by type, version and name; Gson binds each from its snake_case key and
 * leaves absent ones null.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class Hotspot360(

    @SerializedName("hotspot_type")
    var hotspotType: String? = null,

    @SerializedName("hotspot_version")
    var hotspotVersion: Int? = null,

    @SerializedName("hotspot_name")
    var hotspotName: String? = null
)
