/*
 * Holds the delete-service-note reply; Gson fills message from the JSON key "data".
 */
package com.fenlanix.apisdk.response.mahindraforyou.deleteServiceNote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUDeleteServiceNoteResponse(
    @SerializedName("data")
    val message: String
): Serializable
