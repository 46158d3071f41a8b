package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * data, error and status may each be null. error keeps no fixed type.
 */
data class BannerMessage(

	@field:c_2("data")
	val data: List<BannerDataItem>? = null,

	@field:c_2("error")
	val error: Any? = null,

	@field:c_2("status")
	val status: String? = null
)
