package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * Fields are read-only and null by default, so code that sorts by displayOrder must allow missing
 * values.
 */
data class BannerDataItem(

	@field:c_2("w_id")
	val wId: Any? = null,

	@field:c_2("banner_id")
	val bannerId: String? = null,

	@field:c_2("vg_id")
	val vgId: String? = null,

	@field:c_2("type_id")
	val typeId: Int? = null,

	@field:c_2("display_order")
	val displayOrder: Int? = null,

	@field:c_2("video")
	val video: String? = null,

	@field:c_2("banner_image")
	val bannerImage: String? = null,

	@field:c_2("type")
	val type: String? = null,

	@field:c_2("banner_version")
	val bannerVersion: Int? = null
)
