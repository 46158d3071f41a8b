/*
 * Carries the single message text returned after a document status update.
 */
package com.fenlanix.apisdk.response.mahindraforyou.documentStatusUpdate

data class MFUDocumentStatusUpdateResponse(
    val message: String
)
