/*
 * Holds one verbatim record read by Gson. Each exposed property takes the value of the JSON key
 * named in its SerializedName, or stays null when that key is missing.
 */
package com.fenlanix.Live.beans.service_note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key verbatim fills systemVerbatim, not a property of that name. dateTime and source
 * have no Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation neither reads nor
 * writes them.
 */
data class SystemVerbatim(
    @Expose
    @SerializedName("ConditionList")
    var conditionList: List<Condition>?,
    @Expose
    @SerializedName("user_verbatim_uniqueId")
    var userVerbatimUniqueId: String?,
    @Expose
    @SerializedName("verbatim")
    var systemVerbatim: String?,
    @Expose
    @SerializedName("verbatimCode")
    var verbatimCode: String?,
    @Expose
    @SerializedName("verbatimCodeDescription")
    var verbatimCodeDescription: String?,
    @Expose
    @SerializedName("verbatimGroup")
    var verbatimGroup: String?,
    @Expose
    @SerializedName("verbatimGroupDescription")
    var verbatimGroupDescription: String?,
    @Expose
    @SerializedName("verbatimSummary")
    var verbatimSummary: String?,
    @Expose
    @SerializedName("verbatim_uniqueId")
    var verbatimUniqueId: String?,
    var dateTime: String?,
    var source: String?
)
