/*
 * Wraps a reply whose only field, under "message", is a QHMessage.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class QuickServiceResponse(
	@SerializedName("message")
	val message: QHMessage? = null
)
