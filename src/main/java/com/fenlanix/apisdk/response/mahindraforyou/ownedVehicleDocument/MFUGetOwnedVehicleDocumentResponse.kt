/*
 * Gson target for the owned-vehicle document response; its data array fills documentList.
 */
package com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument

import com.google.gson.annotations.SerializedName

data class MFUGetOwnedVehicleDocumentResponse(
		@field:SerializedName("data")
		val documentList: List<Document>
)
