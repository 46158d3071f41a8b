/*
 * Booking request bundling the booker's role with customer, date-time, model and dealer objects.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

/**
 * Nested objects default to null, which Gson leaves out when serializing; VISITOR_ID and
 * SESSION_ID are fixed at construction.
 */
data class TDBookingInput(
    @SerializedName("BookersRole")
    var bookersRole: String="",
    @SerializedName("VISITOR_ID")
    val vISITORID: String="",
    @SerializedName("SESSION_ID")
    val sESSIONID: String="",
    @SerializedName("Customer")
    var customer: Customer? = null,
    @SerializedName("SelectedDateTime")
    var selectedDateTime: SelectedDateTime? = null,
    @SerializedName("SelectedModel")
    var selectedModel: SelectedModel? = null,
    @SerializedName("SelectedDealer")
    var selectedDealer: SelectedDealer? = null
)
