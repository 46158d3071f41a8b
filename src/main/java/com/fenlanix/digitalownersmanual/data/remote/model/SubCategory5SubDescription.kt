/*
 * Holds one content block of a fifth-level subcategory description, filled by Gson from snake_case
 * JSON keys; any missing key leaves its field null.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class SubCategory5SubDescription(
    @SerializedName("content_type")
    var contentType: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("video")
    var video: String? = null,
    @SerializedName("display_order")
    var displayOrder: Int? = null,
    @SerializedName("attachment")
    var attachment: String? = null


)
