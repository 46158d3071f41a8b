/*
 * Gson model for one color entry: numeric id, name, display order and RGB value.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * rgbValue stays a raw string, and any key missing from the JSON leaves its property null.
 */
data class WiColorItem(
    @SerializedName("rgb_value")
    val rgbValue: String? = null,
    @SerializedName("color_id")
    val colorId: Int? = null,
    @SerializedName("display_order")
    val displayOrder: Int? = null,
    @SerializedName("color_name")
    val colorName: String? = null
)
