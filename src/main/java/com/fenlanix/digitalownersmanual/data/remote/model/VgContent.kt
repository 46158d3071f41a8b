/*
 * Gson maps this record to JSON; UsageCountReqItem carries it as its vg_content object.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The vg_content_id property keeps its snake_case name in Kotlin, unlike the camelCase level
 * properties; all fields are nullable strings.
 */
data class VgContent(
    @SerializedName("vg_content_id")
    var vg_content_id: String?=null,
    @SerializedName("level_4")
    var level4: String?=null,
    @SerializedName("level_5")
    var level5: String?=null,
    @SerializedName("level_3")
    var level3: String?=null,
    @SerializedName("level_1")
    var level1: String?=null,
    @SerializedName("level_2")
    var level2: String?=null,
    @SerializedName("datetime")
    var datetime: String?=null
)
