/*
 * Carries the address-proof upload reply as one non-null message string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.documentAddressProofUpload

data class MFUDocumentAddressProofUploadResponse(
    val message: String
)
