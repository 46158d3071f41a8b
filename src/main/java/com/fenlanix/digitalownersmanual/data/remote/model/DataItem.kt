/*
 * Gson reads key wi into wi and key visual_guide into almeTor; missing keys stay null.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class DataItem(

	@field:SerializedName("wi")
	val wi: List<WiItem>? = null,

	@field:SerializedName("visual_guide")
	val almeTor: List<AlmeTorItem>? = null
)
