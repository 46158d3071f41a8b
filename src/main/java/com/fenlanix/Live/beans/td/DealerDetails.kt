/*
 * Dealer information mapped by Gson from JSON keys; every field is a nullable string, so callers
 * must handle any value being null.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class DealerDetails(
    @SerializedName("CityCode")
    val cityCode: String?,
    @SerializedName("Address")
    val address: String?,
    @SerializedName("ContactNumber")
    val contactNumber: String?,
    @SerializedName("CityName")
    val cityName: String?,
    @SerializedName("Segment")
    val segment: String?,
    @SerializedName("Name")
    val name: String?)
