/*
 * Holds one bill record as plain values: customer, vehicle and location details, labour and part
 * totals, discounts, and nested labour, part and tax line lists. Every amount and date is a
 * String, so callers must parse them before doing arithmetic or comparing them.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getInvoice

/**
 * No field is nullable or defaulted, so each one must be supplied on construction.
 */
data class RoBillDetail(
    val address1: String,
    val address2: String,
    val address3: String,
    val appointmentDate: String,
    val appointmentNumber: String,
    val chassisNo: String,
    val custName: String,
    val customerId: String,
    val discountLab: String,
    val discountPart: String,
    val labAmtTotal: String,
    val labourDetails: List<LabourDetail>,
    val locationCode: String,
    val locationName: String,
    val mileage: String,
    val model: String,
    val netPreInvNetAmt: String,
    val outstandingAmt: String,
    val parentCode: String,
    val parentName: String,
    val partAmtTotal: String,
    val partDetails: List<PartDetail>,
    val phoneNo: String,
    val pin: String,
    val regNo: String,
    val remarks: String,
    val roDate: String,
    val roNo: String,
    val roStatus: String,
    val roundOffAmt: String,
    val saContactNumber: String,
    val saName: String,
    val serviceType: String,
    val taxDetails: List<TaxDetail>
)
