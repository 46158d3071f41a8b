/*
 * Top-level response that wraps one nullable AllVerbatim under the all_verbatim key.
 */
package com.fenlanix.Live.beans.service_note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetServiceNoteResponse(

    @Expose
    @SerializedName("all_verbatim")
    var allVerbatim: AllVerbatim?

)
