/*
 * Gson fills closedRO from the preinvoiceROClose key and the other properties by name; the three
 * length counts are read separately from their lists.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatusByMobileNumber

import com.google.gson.annotations.SerializedName

data class MFUServiceStatusByMobileNumberResponse(
    @field:SerializedName("preinvoiceROClose")
    val closedRO: List<ClosedRO>,
    val openRO: List<OpenRO>,
    val appointments: List<Appointments>,
    val preInvoiceRoCloseLength: Int,
    val openRoLength: Int,
    val appointmentsLength: Int
)
