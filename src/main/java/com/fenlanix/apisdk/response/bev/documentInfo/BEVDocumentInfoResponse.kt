/*
 * Wraps the documents list, whose entries are the Document class in this package.
 */
package com.fenlanix.apisdk.response.bev.documentInfo

data class BEVDocumentInfoResponse(

	val documents: List<Document>
)
