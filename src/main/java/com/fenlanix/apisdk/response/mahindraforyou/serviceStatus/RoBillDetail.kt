/*
 * Holds one repair order's bill details as an immutable value, with a nested MtraqStatus carried
 * alongside the bill fields.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatus

import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MtraqStatus

/**
 * Every property is non-null, and equality, hashing and copy cover all of them; netBillAmt and
 * paidAmt are Double but outstandingAmt is a String, so it needs parsing before arithmetic.
 */
data class RoBillDetail(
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
    val status: String,
    val latitude: String,
    val longitude: String,
    val dealersAddress : String,
    val mtraqWhyStatusResponseModel: MtraqStatus
) {}
