/*
 * Holds two signed URLs, one per side of the uploaded document.
 */
package com.fenlanix.apisdk.response.mahindraforyou.documentUpload

data class MFUDocumentUploadResponse(
    val backDocSignedUrl: String,
    val frontDocSignedUrl: String
)
