/*
 * Describes one shield scheme entry, with every value, including the date and amount fields, typed
 * as String.
 */
package com.fenlanix.apisdk.response.mahindraforyou.shieldCertificateData

data class ShieldDetail(
    val model: String,
    val odometerReading: String,
    val purchaseDate: String,
    val regNo: String,
    val schemeAmt: String,
    val schemeExpDate: String,
    val schemeExpKm: String,
    val schemeStartDate: String,
    val schemeCd: String,
    val schemeReceiptNo: String,
    val schemeRegDate: String,
    val schemeRegNo: String,
    val shieldSchemeDesc: String,
    val vin: String
)
