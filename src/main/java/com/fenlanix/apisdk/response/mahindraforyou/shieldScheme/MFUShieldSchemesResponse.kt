/*
 * Bundles the ApplicableScheme list with the service history, registration, dealer and tax fields
 * from one schemes response.
 */
package com.fenlanix.apisdk.response.mahindraforyou.shieldScheme

data class MFUShieldSchemesResponse(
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
