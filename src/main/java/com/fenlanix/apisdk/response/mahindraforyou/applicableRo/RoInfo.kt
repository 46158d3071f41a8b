/*
 * Holds one record as immutable data: address, customer and vehicle fields, dates, totals and
 * three nested lists of LabourDetail, PartDetail and TaxDetail rows; every property is declared
 * non-null.
 */
package com.fenlanix.apisdk.response.mahindraforyou.applicableRo

/**
 * Amounts, dates and flags are all kept as String, so any sum or date comparison must parse them
 * first.
 */
data class RoInfo(
    val address1: String,
    val address2: String,
    val address3: String,
    val chassis: String,
    val custName: String,
    val customerId: String,
    val discountLab: String,
    val discountPart: String,
    val labAmtTotal: String,
    val labourDetails: List<LabourDetail>,
    val locationName: String,
    val mileage: String,
    val model: String,
    val netBillAmt: String,
    val onlinePaymentFlag: String,
    val outstandingAmt: String,
    val parentName: String,
    val partAmtTotal: String,
    val partDetails: List<PartDetail>,
    val phoneNo: String,
    val pin: String,
    val regNo: String,
    val remarks: String,
    val roBillDate: String,
    val roDate: String,
    val roNo: String,
    val roundOffAmt: String,
    val saContactNumber: String,
    val saName: String,
    val serviceType: String,
    val roBillNo: String,
    val taxDetails: List<TaxDetail>
)
