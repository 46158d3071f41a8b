/*
 * Back-side file state: upload and delete permissions, status, link and id, shaped like
 * DocumentDetails.
 */
package com.fenlanix.apisdk.response.mahindraforyou.documentInfo

data class DocumentBackDetails(
    val canDelete: Boolean,
    val canUpload: Boolean,
    val description: String,
    val displayStatus: String,
    val fileLink: String,
    val id: Int,
    val subType: String,
    val displayName: String
)
