/*
 * Gson reads the reply's single message key; it stays null when absent.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class BookMarkVGResponse(

	@field:SerializedName("message")
	val message: Response? = null
)
