/*
 * Mirrors DocumentBackDetails field for field, yet as a separate data class its instances never
 * equal those.
 */
package com.fenlanix.Live.companion.screens.viewvehicledetails.model

data class DocumentDetails(

    val id: Int?,
    val fileLink: String?,
    val displayStatus: String?,
    val canUpload: Boolean?,
    val description: String?,
    val canDelete: Boolean?,
    val subType: String?
)
