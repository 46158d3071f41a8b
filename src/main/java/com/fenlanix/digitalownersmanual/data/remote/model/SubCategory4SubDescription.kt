package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * displayOrder is nullable, so any ordering by it must handle null entries.
 */
data class SubCategory4SubDescription(

	@c_2("content_type")
	var contentType: String? = null,
	@c_2("description")
	var description: String? = null,
	@c_2("video")
	var video: String? = null,
	@c_2("display_order")
	var displayOrder: Int? = null,
	@c_2("attachment")
	var attachment: String? = null
)
