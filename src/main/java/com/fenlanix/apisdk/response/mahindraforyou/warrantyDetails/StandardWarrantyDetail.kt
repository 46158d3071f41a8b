/*
 * Holds the standard warranty's dates and nullable kilometre limit, plus separate EV battery
 * warranty start and expiry dates, all kept as unparsed strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails

data class StandardWarrantyDetail(
    val evBatteryStdWarrantyExpiryDate: String,
    val evBatteryStdWarrantyStartDate: String,
    val expiryDate: String,
    val expiryKm: Int?,
    val startDate: String
)
