/*
 * Represents a fifth-level subcategory entry parsed by Gson, carrying its id, order, name,
 * thumbnail, search keywords, pdf and content id, plus its nested description blocks.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix casing, as in subcategory_5subid next to subCategory_5suborder, so each
 * SerializedName must match the server spelling exactly; the nested array becomes a list or stays
 * null.
 */
data class SubCategorySubList5(
    @SerializedName("subcategory_5subid")
    var subCategory5Subid: String? = null,
    @SerializedName("subCategory_5suborder")
    var subCategory5Suborder: Int? = null,
    @SerializedName("subCategory_5subname")
    var subCategory5SubName: String? = null,
    @SerializedName("thumb_image")
    var thumbImage: String? = null,
    @SerializedName("search_keywords")
    var searchKeywords: String? = null,
    @SerializedName("pdf")
    var pdf: String? = null,
    @SerializedName("vg_content_id")
    var vgContentId: String? = null,
    @SerializedName("subCategory_5sub_description")
    var subCategory5SubDescription: List<SubCategory5SubDescription>? = null
)
