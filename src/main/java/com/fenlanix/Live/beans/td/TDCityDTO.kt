/*
 * City list response, mapping the JSON keys cities and isSuccess.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class TDCityDTO(
    @SerializedName("cities")
    val tdCityItems: List<TDCityItem>,
    @SerializedName("isSuccess")
    val isSuccess: Boolean
)
