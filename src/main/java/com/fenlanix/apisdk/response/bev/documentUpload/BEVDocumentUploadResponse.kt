/*
 * Carries the front and back document signed URLs as two separate strings.
 */
package com.fenlanix.apisdk.response.bev.documentUpload

data class BEVDocumentUploadResponse(
    val backDocSignedUrl: String,
    val frontDocSignedUrl: String
)
