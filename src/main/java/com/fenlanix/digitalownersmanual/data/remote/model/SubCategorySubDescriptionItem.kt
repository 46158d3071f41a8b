/*
 * Models one content block of a subcategory description, with content type, text, video,
 * attachment and display order, each nullable and mapped by Gson from JSON keys.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class SubCategorySubDescriptionItem(
    @SerializedName("content_type")
    var contentType: String? = null,
    @SerializedName("attachment")
    var attachment: String? =null,
    @SerializedName("display_order")
    var displayOrder: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("video")
    var video: String? = null
)
