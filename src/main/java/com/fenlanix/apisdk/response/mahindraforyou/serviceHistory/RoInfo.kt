/*
 * Immutable record of one service history entry, holding location, billing, vehicle registration,
 * category and status values.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceHistory

/**
 * Only netBillAmt and paidAmt are numeric; outstandingAmt, mileage and all dates are Strings and
 * need parsing before any arithmetic or ordering.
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
