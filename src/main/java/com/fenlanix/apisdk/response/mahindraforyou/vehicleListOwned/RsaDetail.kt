/*
 * Eight non-nullable string fields without defaults; date-named values stay strings for callers to
 * parse.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned

data class RsaDetail(
    val apldRsaAmnt: String,
    val rsaCd : String,
    val rsaExpryDate : String,
    val rsaRegDate  : String,
    val rsaRegNo  : String,
    val rsaSchemDesc  : String,
    val rsaStartDate : String,
    val rsaType : String
)
