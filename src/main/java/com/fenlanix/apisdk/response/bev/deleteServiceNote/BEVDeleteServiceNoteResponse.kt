/*
 * Gson reads the JSON "data" field into message, not a key named message.
 */
package com.fenlanix.apisdk.response.bev.deleteServiceNote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVDeleteServiceNoteResponse(
	@field:SerializedName("data") val message: String
) : Serializable
