/*
 * Describes one uploadable document type: its labels, flags and upload status, plus nullable front
 * and back detail objects.
 */
package com.fenlanix.Live.companion.screens.viewvehicledetails.model

import androidx.annotation.Keep

/**
 * Every property is nullable, so callers must handle any value being absent.
 */
@Keep
data class UploadDocumentTypeData(
    val name: String?,
    val displayName: String?,
    val discription: String?,
    val isMandatory: Boolean?,
    val hasOptions: Boolean?,
    val screenType: String?,
    val hasDescription: Boolean?,
    val uploadStatus:String?,
    val documentDetails: DocumentDetails?,
    val documentBackDetails: DocumentBackDetails?
)
