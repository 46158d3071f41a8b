/*
 * Holds the values a Document carries in documentBackDetails: the canDelete and canUpload flags, a
 * fileLink and an id.
 */
package com.fenlanix.apisdk.response.bev.documentInfo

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
