/*
 * Wraps a single message string; Gson fills message from the JSON key named data, not message.
 */
package com.fenlanix.apisdk.response.mahindraforyou.updateServiceNote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUUpdateServiceNoteResponse (

    @SerializedName("data")
    val message: String
    ) : Serializable
