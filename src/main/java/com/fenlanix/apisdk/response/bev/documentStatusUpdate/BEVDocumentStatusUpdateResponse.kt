/*
 * Single-field value holder for the message text of a status update.
 */
package com.fenlanix.apisdk.response.bev.documentStatusUpdate

data class BEVDocumentStatusUpdateResponse(
    val message: String
)
