/*
 * Gson-mapped holder for the chosen model's code, empty by default.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class SelectedModel(
    @SerializedName("DMSModelCode")
    var DMSModelCode: String =""
)
