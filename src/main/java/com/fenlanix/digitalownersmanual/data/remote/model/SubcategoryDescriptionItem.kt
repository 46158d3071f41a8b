/*
 * Describes one subcategory description block as read-only vals; because attachment is typed Any,
 * Gson fills it with whatever JSON shape arrives, such as a string, number, map or list.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class SubcategoryDescriptionItem(
        @SerializedName("content_type")
        val contentType: String? = null,
        @SerializedName("attachment")
        val attachment: Any? = null,
        @SerializedName("display_order")
        val displayOrder: Int? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("video")
        val video: String? = null

)
