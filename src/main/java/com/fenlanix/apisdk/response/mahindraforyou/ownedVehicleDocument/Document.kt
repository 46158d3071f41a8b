/*
 * Pairs a key with one document's details, which Gson reads from ownedVehicleDocumentDetailsDto.
 */
package com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument

import com.google.gson.annotations.SerializedName

data class Document(
		val key: String,
		@field:SerializedName("ownedVehicleDocumentDetailsDto")
		val ownedVehicleDocuments: OwnedVehicleDocuments
)
