package com.fenlanix.Live.companion.screens.digitalcertificate.model

import bh.c_2

/**
 * Fields default to empty strings, not null, so an absent value and an empty one look alike.
 */
data class Technicalspecification(

	@field:c_2("colour")
	var colour: String = "",

	@field:c_2("engine")
	var engine: String = "",

	@field:c_2("fuel")
	var fuel: String = "",

	@field:c_2("model")
	var model: String = "",

	@field:c_2("transmission")
	var transmission: String = "",

	@field:c_2("variant")
	var variant: String = "",

	@field:c_2("vin")
	var vin: String = ""
)
