package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * message is nullable, so callers must check it before reading QHMessage.
 */
data class QuickServiceResponse(
	@c_2("message")
	val message: QHMessage? = null
)
