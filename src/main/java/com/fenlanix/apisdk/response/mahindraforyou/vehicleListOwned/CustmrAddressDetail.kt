/*
 * One address record held as plain strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned

/**
 * All thirteen fields are non-nullable String without defaults, so direct construction needs every
 * value.
 */
data class CustmrAddressDetail(
    val addrType: String,
    val custAdrs1 : String,
    val custAdrs2: String,
    val custAdrs3: String,
    val custCity: String,
    val custDist: String,
    val custFax: String,
    val custLoclty: String,
    val custPhon1: String,
    val custPhon2:String,
    val custPinCd: String,
    val custStat: String,
    val custTehsil: String
)
