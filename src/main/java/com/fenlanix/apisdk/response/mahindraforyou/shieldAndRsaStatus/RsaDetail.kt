/*
 * Holds one RSA record; every field, amounts and dates included, stays an unparsed String.
 */
package com.fenlanix.apisdk.response.mahindraforyou.shieldAndRsaStatus

data class RsaDetail(
    val apldRsaAmnt: String,
    val rsaCd: String,
    val rsaExpryDate: String,
    val rsaRegDate: String,
    val rsaRegNo: String,
    val rsaSchemDesc: String,
    val rsaStartDate: String,
    val rsaType: String
)
