/*
 * Holds one JSON record with an id, title and image; absent keys stay null.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class QhWiItem(
	@SerializedName("wi_id")
	val wiId: String? = null,
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("image")
	val image: String? = null,
)
