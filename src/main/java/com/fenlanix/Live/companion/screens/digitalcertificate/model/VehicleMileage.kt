package com.fenlanix.Live.companion.screens.digitalcertificate.model

import bh.c_2

/**
 * Defaults to null, so an absent mileage stays distinct from zero.
 */
data class VehicleMileage(

	// The serialized key is spelled "milage".
	@field:c_2("milage")
	var mileage: Int? = null
)
