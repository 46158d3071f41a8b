package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * Outer wrapper only. Banner items sit at message.data, and either level may be null.
 */
data class BannerResponse(

    @field:c_2("message")
	val message: BannerMessage? = null
)
