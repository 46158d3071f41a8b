package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Same JSON keys as DataItem, but the lists hold QhWiItem and QHAlmeTorItem.
 */
data class Data(

	@field:SerializedName("wi")
	val wi: List<QhWiItem>? = null,

	@field:SerializedName("visual_guide")
	val almeTor: List<QHAlmeTorItem>? = null
)
