/*
 * One classification from the remote JSON, holding its thumbnail, description, display order and
 * nested subclassifications.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so it can be written to a Bundle, provided each SubclassificationItem is
 * serializable too.
 */
data class ClassificationDataItem(

	@field:SerializedName("subclassification")
	val subclassification: List<SubclassificationItem>? = null,

	@field:SerializedName("classification_thumb_image")
	val classificationThumbImage: String? = null,

	@field:SerializedName("display_order")
	val displayOrder: Int? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("classification")
	val classification: String? = null
):Serializable
