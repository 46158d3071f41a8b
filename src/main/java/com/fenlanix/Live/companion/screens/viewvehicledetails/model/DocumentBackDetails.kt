/*
 * Holds a document's id, link, status, description, subType and upload and delete flags; all
 * nullable.
 */
package com.fenlanix.Live.companion.screens.viewvehicledetails.model

data class DocumentBackDetails(

    val id: Int?,
    val fileLink: String?,
    val displayStatus: String?,
    val canUpload: Boolean?,
    val description: String?,
    val canDelete: Boolean?,
    val subType: String?

)
