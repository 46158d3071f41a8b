/*
 * Top-level document-info reply: a list of Document entries, possibly empty.
 */
package com.fenlanix.apisdk.response.mahindraforyou.documentInfo

data class MFUDocumentInfoResponse(
    val documents: List<Document>
)
