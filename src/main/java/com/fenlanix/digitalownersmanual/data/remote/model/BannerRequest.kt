/*
 * Serializable body fields under snake_case keys, where isOwner is an Int rather than a Boolean.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class BannerRequest(

	@field:SerializedName("is_owner")
	val isOwner: Int? = null,

	@field:SerializedName("chassis_number")
	val chassisNumber: String? = null,

	@field:SerializedName("installation_id")
	val installationId: String? = null
)
