/*
 * Single-field value holder carrying a document status as raw text.
 */
package com.fenlanix.apisdk.response.bev.documentStatus

data class BEVDocumentStatusResponse(
    val status: String
)
