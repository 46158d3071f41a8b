package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * All fields default to null, so Kotlin also generates a no-argument constructor. wiId keeps no
 * fixed type.
 */
data class Banner(

	@field:c_2("file_type")
	var fileType: String? = null,

	@field:c_2("file_name")
	var fileName: String? = null,

	@field:c_2("banner_version")
	var bannerVersion: Int? = null,

	@field:c_2("datetime")
	var datetime: String? = null,

	@field:c_2("vg_id")
	var vgId: String? = null,

	@field:c_2("wi_id")
	var wiId: Any? = null
)
