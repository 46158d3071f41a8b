/*
 * Holds one top-level subcategory entry parsed by Gson from JSON. Its subcategorySubList nests
 * SubcategorySubListItem entries, which nest SubcategorySubList4 entries in turn, forming a tree
 * of subcategory levels.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null.
 */
data class SubcategoryListItem(

	@SerializedName("subcategory_id")
	val subcategoryId: String? = null,

	@SerializedName("pdf")
	val pdf: String? = null,

	@SerializedName("subcategory_description")
	val subcategoryDescription: List<SubcategoryDescriptionItem>? = null,

	@SerializedName("thumb_image")
	val thumbImage: String? = null,

	@SerializedName("subcategory_order")
	val subcategoryOrder: Int? = null,

	@SerializedName("subcategory_name")
	val subcategoryName: String? = null,

	@SerializedName("subcategory_sub_list")
	val subcategorySubList: List<SubcategorySubListItem>? = null,

	@SerializedName("search_keywords")
	val searchKeywords: String? = null,

	@SerializedName("vg_content_id")
	val vgContentId: String? = null
)
