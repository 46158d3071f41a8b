/*
 * Main file state of a Document, with the same eight fields as DocumentBackDetails.
 */
package com.fenlanix.apisdk.response.mahindraforyou.documentInfo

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
