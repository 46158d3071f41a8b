/*
 * Immutable record holding an attributes object, eight non-null strings and a deleted flag, all
 * required.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class Records(
    val attributes: Attributes,
    val bookingIdc: String,
    val statusc: String,
    val externalIdc: String,
    val sourcec: String,
    val otfHdrSkc: String,
    val whyCaIdc: String,
    val urlLocationc: String,
    val isDeleted: Boolean
)
