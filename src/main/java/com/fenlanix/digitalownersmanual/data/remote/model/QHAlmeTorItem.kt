/*
 * Holds one JSON record with five level fields, a content id, a title and an image, each bound to
 * its snake_case key by Gson.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class QHAlmeTorItem(
	@SerializedName("level_3")
	val level3: String? = null,
	@SerializedName("level_1")
	val level1: String? = null,
	@SerializedName("vg_content_id")
	val vgContentId: String? = null,
	@SerializedName("level_2")
	val level2: String? = null,
	@SerializedName("level_4")
	val level4: String? = null,
	@SerializedName("level_5")
	val level5: String? = null,
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("image")
	val image: String? = null,
)
