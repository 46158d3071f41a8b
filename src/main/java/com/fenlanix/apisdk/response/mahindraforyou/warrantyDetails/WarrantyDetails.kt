/*
 * Groups standard, extended and scheme warranty entry lists with a success flag typed as String
 * rather than Boolean.
 */
package com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails

data class WarrantyDetails(
    val extendedWarrantyDetails: List<ExtendedWarrantyDetail>,
    val isSuccessful: String,
    val schemeWarrantyDetails: List<SchemeWarrantyDetail>,
    val standardWarrantyDetails: List<StandardWarrantyDetail>
)
