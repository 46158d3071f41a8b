/*
 * Models the fourth subcategory level that Gson parses from JSON. Entries are reached through
 * SubcategorySubListItem.subcategorySubList4, and each holds its own subCategorySubList5 children
 * along with description items and thumbnail, PDF and search-keyword strings.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so entries stay mutable after parsing. Key casing varies, as with
 * "subcategory_4subid" beside "subCategory_4suborder", and each key must match the JSON exactly.
 */
data class SubcategorySubList4(
	@field:SerializedName("subcategory_4subid")
	var subCategory4Subid: String? = null,

	@field:SerializedName("subCategory_4suborder")
	var subCategory4Suborder: Int? = null,

	@field:SerializedName("subCategory_4subname")
	var subCategory4Subname: String? = null,

	@field:SerializedName("thumb_image")
	var thumbImage: String? = null,

	@field:SerializedName("search_keywords")
	var searchKeywords: String? = null,

	@field:SerializedName("pdf")
	var pdf: String? = null,

	@field:SerializedName("vg_content_id")
	var vgContentId: String? = null,

	@field:SerializedName("subCategory_4sub_description")
	var subCategory4SubDescription: List<SubCategory4SubDescription>? = null,

	@field:SerializedName("subcategory_sub_list5")
	var subCategorySubList5: List<SubCategorySubList5>? = null,
)
