/*
 * Pairs an optional message with a nullable Documents payload; @Keep stops shrinking from removing
 * or renaming it.
 */
package com.fenlanix.Live.companion.screens.viewvehicledetails.model

import androidx.annotation.Keep

@Keep
data class UploadDocumentRVModal(
    val message:String?,
    val data: Documents?

)
