/*
 * Holds the chosen booking date, start and end times, city code and model code for Gson
 * serialization. Each of these is mutable and starts as an empty string, while modificationSource
 * is fixed when the object is built.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class SelectedDateTime(
    @SerializedName("BookingDate")
    var bookingDate: String = "",
    @SerializedName("ModificationSource")
    val modificationSource: String = "WYH:S",
    @SerializedName("EndTime")
    var endTime: String = "",
    @SerializedName("TDCityCode")
    var TDCityCode: String = "",
    @SerializedName("DMSModelCode")
    var DMSModelCode: String = "",
    @SerializedName("StartTime")
    var startTime: String = ""
)
