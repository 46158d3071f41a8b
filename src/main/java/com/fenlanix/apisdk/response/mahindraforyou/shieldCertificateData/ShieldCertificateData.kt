/*
 * Holds the shield certificate body: message and title strings plus a list of per-scheme detail
 * records.
 */
package com.fenlanix.apisdk.response.mahindraforyou.shieldCertificateData

data class ShieldCertificateData(
    val odometerReading: String,
    val shieldDetails: List<ShieldDetail>,
    val shieldExpiryDateKmMsg: String,
    val shieldProgTrans: String,
    val shieldTitle: String,
    val shieldValidityMsg: String
)
