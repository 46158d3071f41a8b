package com.fenlanix.Live.companion.screens.viewvehicledetails.model

import com.google.gson.annotations.SerializedName

/** Reply of the KYC document storage calls (delete): its message. */
data class UploadDocumentResponse(
    @SerializedName("message")
    val message: String? = null
)
