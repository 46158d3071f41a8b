/*
 * One state entry read from capitalized JSON keys; StateCode must be numeric.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class TDStateItem(
    @SerializedName("StateGuid")
    val stateGuid: String,
    @SerializedName("StateName")
    val stateName: String,
    @SerializedName("StateCode")
    val stateCode: Int
)
