/*
 * Gson model for one category: name, id, thumbnail, order and a nested list of SubcategoryListItem
 * entries.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The list and each of its elements can be null, so readers must skip null items.
 */
data class AlmeTorList(
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("thumb_image")
    val thumbImage: String? = null,
    @SerializedName("subcategory_list")
    val subcategoryList: List<SubcategoryListItem?>? = null,
    @SerializedName("category_order")
    val categoryOrder: Int? = null
)
