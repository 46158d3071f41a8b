/*
 * Gson model of per-channel note counts, a total and a blocked flag. Every field is nullable, so
 * absent keys stay null.
 */
package com.fenlanix.Live.beans.service_note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotesSummaryDetailsResponse(
    @Expose
    @SerializedName("alexa_count")
    var alexaCount: Int?,
    @Expose
    @SerializedName("blocked")
    var blocked: Boolean?,
    @Expose
    @SerializedName("service_notes_count")
    var cyreRioCount: Int?,
    @Expose
    @SerializedName("total_count")
    var totalCount: Int?,
    @Expose
    @SerializedName("whatsapp_count")
    var whatsappCount: Int?
)
