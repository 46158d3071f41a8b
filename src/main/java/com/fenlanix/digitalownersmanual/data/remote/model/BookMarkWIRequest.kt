/*
 * JSON body for a WI item's bookmark state, with its id, chassis, mobile number, image and title.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only image lacks a default value, so every caller must pass it.
 */
data class BookMarkWIRequest(

	@field:SerializedName("is_bookmarked")
	val isBookmarked: Int? = null,

	@field:SerializedName("wi_id")
	val wiId: String? = null,

	@field:SerializedName("chassis")
	val chassis: String? = null,

	@field:SerializedName("mobile_number")
	val mobileNumber: Long? = null,

	@field:SerializedName("image")
	val image: String?,

	@field:SerializedName("title")
	val title: String? = null
)
