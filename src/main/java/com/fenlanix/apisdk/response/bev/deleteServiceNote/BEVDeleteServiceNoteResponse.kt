package com.fenlanix.apisdk.response.bev.deleteServiceNote

import bh.c_2
import java.io.Serializable

/**
 * Serializable, so this can go wherever java.io serialization is required; its only field is the
 * message String.
 */
data class BEVDeleteServiceNoteResponse(
	@field:c_2("data") val message: String
) : Serializable
