/*
 * Eight non-nullable string fields; date-, km- and amount-named values stay unparsed strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned

data class ShieldDetail(
    val schemAmt: String,
    val schemeExpDate : String,
    val schemeExpKm : String,
    val schemeStartDate  : String,
    val shemeCd  : String,
    val shemeRegDate  : String,
    val shemeRegNo : String,
    val shldSchemDesc : String
)
