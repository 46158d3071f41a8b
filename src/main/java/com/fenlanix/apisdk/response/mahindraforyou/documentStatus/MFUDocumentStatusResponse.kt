/*
 * Holds a document status as a single string from a response.
 */
package com.fenlanix.apisdk.response.mahindraforyou.documentStatus

data class MFUDocumentStatusResponse(
    val status: String
)
