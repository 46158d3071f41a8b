/*
 * Immutable record of one document: permission flags, file link, numeric id and display text.
 */
package com.fenlanix.apisdk.response.bev.documentInfo

data class DocumentDetails(
    val canDelete: Boolean,
    val canUpload: Boolean,
    val description: String,
    val displayStatus: String,
    val fileLink: String,
    val id: Int,
    val subType: String,
    val displayName: String
)
