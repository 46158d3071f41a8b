/*
 * Gson fills message from the reply's message key, or leaves it null.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class BookMarkWIResponse(

	@field:SerializedName("message")
	val message: Response? = null
)
