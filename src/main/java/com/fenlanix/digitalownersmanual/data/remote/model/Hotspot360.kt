package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * All three fields are mutable and nullable, so equality and copy cover whatever partial state is
 * set.
 */
data class Hotspot360(

    @c_2("hotspot_type")
    var hotspotType: String? = null,

    @c_2("hotspot_version")
    var hotspotVersion: Int? = null,

    @c_2("hotspot_name")
    var hotspotName: String? = null
)
