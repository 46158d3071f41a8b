package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * All fields default to null, so the no-argument constructor yields an item with nothing set.
 */
data class QhWiItem(
	@c_2("wi_id")
	val wiId: String? = null,
	@c_2("title")
	val title: String? = null,
	@c_2("image")
	val image: String? = null,
)
