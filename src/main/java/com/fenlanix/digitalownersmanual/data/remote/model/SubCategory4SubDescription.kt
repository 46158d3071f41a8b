/*
 * Describes one content entry with a type, text, video, attachment and display order, all mutable
 * and nullable.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class SubCategory4SubDescription(

	@SerializedName("content_type")
	var contentType: String? = null,
	@SerializedName("description")
	var description: String? = null,
	@SerializedName("video")
	var video: String? = null,
	@SerializedName("display_order")
	var displayOrder: Int? = null,
	@SerializedName("attachment")
	var attachment: String? = null
)
