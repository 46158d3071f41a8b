/*
 * JSON body for the bookmark state of a visual-guide entry, carrying its content id, up to five
 * level strings, chassis, mobile number, image and title.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers can pass only the keys they know.
 */
data class BookMarkVGRequest(

	@field:SerializedName("is_bookmarked")
	val isBookmarked: Int? = null,

	@field:SerializedName("level_1")
	val level1: String? = null,

	@field:SerializedName("level_2")
	val level2: String? = null,

	@field:SerializedName("level_3")
	val level3: String? = null,

	@field:SerializedName("level_4")
	val level4: String? = null,

	@field:SerializedName("level_5")
	val level5: String? = null,
	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("vg_content_id")
	val vgContentId: String? = null,

	@field:SerializedName("chassis")
	val chassis: String? = null,

	@field:SerializedName("mobile_number")
	val mobileNumber: Long? = null,

	@field:SerializedName("title")
	val title: String? = null
)
