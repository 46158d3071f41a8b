package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * Every field is nullable and defaults to null, so an instance can be built empty and callers must
 * null-check each level before use.
 */
data class QHAlmeTorItem(
	@c_2("level_3")
	val level3: String? = null,
	@c_2("level_1")
	val level1: String? = null,
	@c_2("vg_content_id")
	val vgContentId: String? = null,
	@c_2("level_2")
	val level2: String? = null,
	@c_2("level_4")
	val level4: String? = null,
	@c_2("level_5")
	val level5: String? = null,
	@c_2("title")
	val title: String? = null,
	@c_2("image")
	val image: String? = null,
)
