/*
 * Groups a list of ApplicableScheme entries with vehicle and dealer details into one immutable
 * record; tax is its only Int field.
 */
package com.fenlanix.apisdk.response.bev.shieldScheme

data class BEVShieldSchemesResponse(
    val applicableSchemes: List<ApplicableScheme>,
    val averageKm: String,
    val custGstNo: String,
    val dealerCode: String,
    val lastServiceDate: String,
    val lastServiceKm: String,
    val locnCd: String,
    val originalWarrantyStartDate: String,
    val parentGp: String,
    val regNum: String,
    val tax: Int
)
