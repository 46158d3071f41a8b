/*
 * One shield record, mirroring RsaDetail but carrying shieldschemeExpKm in place of a type; all
 * fields are Strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.shieldAndRsaStatus

data class ShieldDetail(
    val apldShieldAmnt: String,
    val shieldCd: String,
    val shieldExpryDate: String,
    val shieldRegDate: String,
    val shieldRegNo: String,
    val shieldSchemDesc: String,
    val shieldStartDate: String,
    val shieldschemeExpKm: String
)
