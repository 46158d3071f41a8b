/*
 * Wraps a Response object found under the reply's "message" key.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class ScreenUsageCountResponse(

	@SerializedName("message")
	val message: Response? = null
)
