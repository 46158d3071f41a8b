package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * isOwner is an Int rather than a Boolean, and any field may be null.
 */
data class BannerRequest(

	@field:c_2("is_owner")
	val isOwner: Int? = null,

	@field:c_2("chassis_number")
	val chassisNumber: String? = null,

	@field:c_2("installation_id")
	val installationId: String? = null
)
