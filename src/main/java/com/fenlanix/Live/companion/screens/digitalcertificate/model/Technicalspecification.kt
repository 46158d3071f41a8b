/*
 * Holds a vehicle's technical details as seven String properties, each mapped to the JSON key of
 * the same name.
 */
package com.fenlanix.Live.companion.screens.digitalcertificate.model

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to an empty string rather than null, so an instance can be built with no
 * arguments.
 */
data class Technicalspecification(

	@field:SerializedName("colour")
	var colour: String = "",

	@field:SerializedName("engine")
	var engine: String = "",

	@field:SerializedName("fuel")
	var fuel: String = "",

	@field:SerializedName("model")
	var model: String = "",

	@field:SerializedName("transmission")
	var transmission: String = "",

	@field:SerializedName("variant")
	var variant: String = "",

	@field:SerializedName("vin")
	var vin: String = ""
)
