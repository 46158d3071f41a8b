/*
 * Holds one RoInfo record as flat fields; with no SerializedName annotations, Gson matches JSON
 * keys to the property names exactly.
 */
package com.fenlanix.apisdk.response.bev.serviceHistory

/**
 * Number types are mixed: netBillAmt and paidAmt are Double, but outstandingAmt stays a String, as
 * do mileage and every date.
 */
data class RoInfo(
    val chassis: String,
    val locationCode: String,
    val locationName: String,
    val mileage: String,
    val netBillAmt: Double,
    val onlinePaymentFlag: String,
    val outstandingAmt: String,
    val paidAmt: Double,
    val parentCode: String,
    val parentName: String,
    val regNum: String,
    val roBillDate: String,
    val roBillNum: String,
    val roDate: String,
    val roNum: String,
    val saContactNum: String,
    val saName: String,
    val serviceCategory: String,
    val serviceType: String,
    val status: String
)
