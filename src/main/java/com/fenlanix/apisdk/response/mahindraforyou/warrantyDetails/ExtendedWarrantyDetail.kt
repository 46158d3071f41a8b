/*
 * Describes an extended warranty by start and expiry date strings and a nullable kilometre limit.
 */
package com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails

data class ExtendedWarrantyDetail(
    val expiryDate: String,
    val expiryKm: Int?,
    val startDate: String
)
