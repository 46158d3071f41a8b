/*
 * Gson model holding three optional string ids, each read from a snake_case JSON key.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its field null.
 */
data class AlmeTor(
    @SerializedName("subcategory_id")
    val subcategoryId: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("subcategory_subid")
    val subcategorySubid: String? = null
)
