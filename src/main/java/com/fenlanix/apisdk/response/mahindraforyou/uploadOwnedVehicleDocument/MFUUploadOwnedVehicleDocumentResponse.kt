/*
 * Pairs a key with the vehicle's document details; Gson reads those details from the JSON field
 * ownedVehicleDocumentDetailsDto rather than the property name.
 */
package com.fenlanix.apisdk.response.mahindraforyou.uploadOwnedVehicleDocument

import com.google.gson.annotations.SerializedName
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.OwnedVehicleDocuments

data class MFUUploadOwnedVehicleDocumentResponse(
    val key: String,
    @SerializedName(value = "ownedVehicleDocumentDetailsDto")
    val ownedVehicleDocuments: OwnedVehicleDocuments
)
