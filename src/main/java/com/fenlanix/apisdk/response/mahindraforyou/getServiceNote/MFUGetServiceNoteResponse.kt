/*
 * Gson fills serviceNote from the JSON array under the "data" key.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getServiceNote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUGetServiceNoteResponse(

    @SerializedName("data")
    val serviceNote: List<ServiceNote>

):Serializable
