/*
 * Envelope holding a nullable list of BannerDataItem, an untyped error value and a status string.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class BannerMessage(

	@field:SerializedName("data")
	val data: List<BannerDataItem>? = null,

	@field:SerializedName("error")
	val error: Any? = null,

	@field:SerializedName("status")
	val status: String? = null
)
