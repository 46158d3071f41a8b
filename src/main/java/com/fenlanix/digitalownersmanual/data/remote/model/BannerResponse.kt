/*
 * Top-level wrapper whose only content, the JSON message object, parses into BannerMessage.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class BannerResponse(

    @field:SerializedName("message")
	val message: BannerMessage? = null
)
