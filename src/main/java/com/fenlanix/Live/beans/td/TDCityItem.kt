/*
 * One city entry from the city list response, linked to a state through stateId.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class TDCityItem(
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("stateId")
    val stateId: String,
    @SerializedName("citiId")
    val citiId: String,
    @SerializedName("cityCode")
    val cityCode: String
)
