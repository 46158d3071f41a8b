package com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument

import bh.c_2

/**
 * Both fields are non-null with no defaults, so both must be supplied.
 */
data class Document(
		val key: String,
		@field:c_2("ownedVehicleDocumentDetailsDto")
		val ownedVehicleDocuments: OwnedVehicleDocuments
)
