/*
 * Holds one subclassification record that Gson fills from snake_case JSON keys.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a missing key stays null; Serializable lets instances go
 * through Java serialization.
 */
data class SubclassificationItem(

	@SerializedName("classification_name")
	val classificationName: String? = null,

	@SerializedName("display_order")
	val displayOrder: Int? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("type")
	val type: String? = null
) : Serializable
