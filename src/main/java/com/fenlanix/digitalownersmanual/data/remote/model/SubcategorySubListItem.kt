/*
 * Models the second subcategory level that Gson parses from JSON. It sits inside
 * SubcategoryListItem.subcategorySubList and links down to SubcategorySubList4 entries through
 * subcategorySubList4.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and any key
 * absent from the JSON stays null. Even the ordering field subCategorySuborder can therefore be
 * null.
 */
data class SubcategorySubListItem(

	@SerializedName("subCategory_suborder")
	val subCategorySuborder: Int? = null,

	@SerializedName("subCategory_subname")
	val subCategorySubname: String? = null,

	@SerializedName("pdf")
	val pdf: String? = null,

	@SerializedName("thumb_image")
	val thumbImage: String? = null,

	@SerializedName("subcategory_subid")
	val subcategorySubid: String? = null,

	@SerializedName("subCategory_sub_description")
	val subCategorySubDescription: List<SubCategorySubDescriptionItem>? = null,

	@SerializedName("search_keywords")
	val searchKeywords: String? = null,

	@SerializedName("vg_content_id")
	val vgContentId: String? = null,

	@SerializedName("subcategory_sub_list4")
    val subcategorySubList4: List<SubcategorySubList4>? = null

)
