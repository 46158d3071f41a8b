/*
 * Holds one scheme entry as immutable values; amounts and discounts are Int, while the validity
 * bounds in days and km are kept as Strings.
 */
package com.fenlanix.apisdk.response.bev.shieldScheme

data class ApplicableScheme(
    val dmsDiscount: Int,
    val dmsDiscountNote: String,
    val finalAmountToPay: Int,
    val schemeAmount: Int,
    val schemeCategory: String,
    val schemeDescription: String,
    val validFromDays: String,
    val validFromKm: String,
    val validToDays: String,
    val validToKm: String,
    val wyhDiscount: Int,
    val wyhDiscountNote: String,
    val schemeCode: String
)
