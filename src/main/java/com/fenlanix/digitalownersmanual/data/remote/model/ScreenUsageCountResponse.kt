package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * message defaults to null, so an empty instance carries no MessageData.
 */
data class ScreenUsageCountResponse(

	@c_2("message")
	val message: MessageData? = null
)
