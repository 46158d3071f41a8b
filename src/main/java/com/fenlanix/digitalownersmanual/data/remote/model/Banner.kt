/*
 * Gson model that maps snake_case JSON keys onto mutable, nullable properties, each defaulting to
 * null when its key is missing.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class Banner(

	@field:SerializedName("file_type")
	var fileType: String? = null,

	@field:SerializedName("file_name")
	var fileName: String? = null,

	@field:SerializedName("banner_version")
	var bannerVersion: Int? = null,

	@field:SerializedName("datetime")
	var datetime: String? = null,

	@field:SerializedName("vg_id")
	var vgId: String? = null,

	@field:SerializedName("wi_id")
	var wiId: Any? = null
)
