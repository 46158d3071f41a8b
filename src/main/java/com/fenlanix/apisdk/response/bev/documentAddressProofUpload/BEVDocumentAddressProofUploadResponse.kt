/*
 * Holds the single message string of the address proof upload response.
 */
package com.fenlanix.apisdk.response.bev.documentAddressProofUpload

data class BEVDocumentAddressProofUploadResponse(

    val message: String
)
