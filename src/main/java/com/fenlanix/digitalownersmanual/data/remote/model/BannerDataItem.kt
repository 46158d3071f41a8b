/*
 * Model for each element of the data list in BannerMessage, with every property nullable and null
 * by default, and @field placing each key annotation on the backing field, where Gson reads it.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class BannerDataItem(

	@field:SerializedName("w_id")
	val wId: Any? = null,

	@field:SerializedName("banner_id")
	val bannerId: String? = null,

	@field:SerializedName("vg_id")
	val vgId: String? = null,

	@field:SerializedName("type_id")
	val typeId: Int? = null,

	@field:SerializedName("display_order")
	val displayOrder: Int? = null,

	@field:SerializedName("video")
	val video: String? = null,

	@field:SerializedName("banner_image")
	val bannerImage: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("banner_version")
	val bannerVersion: Int? = null
)
