/*
 * Wraps a single ThreeSixtyMessage that Gson reads from a response's message key.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName
import com.fenlanix.digitalownersmanual.data.local.db.entity.ThreeSixtyMessage

/**
 * message stays null when the key is absent, so callers must null-check it.
 */
data class ThreesixtyResponse(

	@SerializedName("message")
	val message: ThreeSixtyMessage? = null
)
