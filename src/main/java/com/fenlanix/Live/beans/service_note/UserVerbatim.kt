/*
 * Models a user verbatim record for Gson. Its verbatim key holds an array whose elements are
 * parsed as SystemVerbatim objects under the same key rules.
 */
package com.fenlanix.Live.beans.service_note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike SystemVerbatim, every property here is exposed, so dateTime and source are mapped from
 * JSON.
 */
data class UserVerbatim(
    @Expose
    @SerializedName("createdDate")
    var createdDate: String?,
    @Expose
    @SerializedName("dateTime")
    var dateTime: String?,
    @Expose
    @SerializedName("source")
    var source: String?,
    @Expose
    @SerializedName("uniqueId")
    var uniqueId: String?,
    @Expose
    @SerializedName("updatedDate")
    var updatedDate: String?,
    @Expose
    @SerializedName("user_verbatim")
    var userVerbatim: String?,
    @Expose
    @SerializedName("verbatim")
    var verbatim: List<SystemVerbatim>?
)
