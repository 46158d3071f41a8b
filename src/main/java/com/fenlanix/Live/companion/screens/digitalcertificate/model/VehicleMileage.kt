package com.fenlanix.Live.companion.screens.digitalcertificate.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults to null, so an absent mileage stays distinct from zero.
 */
data class VehicleMileage(

	// The serialized key is spelled "milage".
	@field:SerializedName("milage")
	var mileage: Int? = null
)
