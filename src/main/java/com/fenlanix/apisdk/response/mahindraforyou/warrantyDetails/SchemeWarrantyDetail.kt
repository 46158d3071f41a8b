/*
 * Describes a scheme warranty by its code and description, start and expiry date strings, and a
 * nullable kilometre limit.
 */
package com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails

data class SchemeWarrantyDetail(
    val expiryDate: String,
    val expiryKm: Int?,
    val schemeCode: String,
    val schemeDesc: String,
    val startDate: String
)
