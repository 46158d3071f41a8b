package com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument

import bh.c_2

/**
 * documentList is non-null, so no documents is an empty list.
 */
data class MFUGetOwnedVehicleDocumentResponse(
		@field:c_2("data")
		val documentList: List<Document>
)
