/*
 * Describes one applicable scheme: its amounts, discounts and validity window.
 */
package com.fenlanix.apisdk.response.bev.rsaScheme

/**
 * Amounts are Ints, but validity days and dmsDiscount stay unparsed strings.
 */
data class Scheme(
    val dmsDiscount: String,
    val dmsDiscountNote: String,
    val finalAmountToPay: Int,
    val rsaAmountWithTax: Int,
    val rsaAmountWithoutTax: Int,
    val schemeCode: String,
    val schemeName: String,
    val validFromDay: String,
    val validToDay: String,
    val wyhDiscount: Int,
    val wyhDiscountNote: String
) : java.io.Serializable
