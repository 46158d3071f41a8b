/*
 * Models one closed repair order that the service-status response lists under its
 * preinvoiceROClose key.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatusByMobileNumber

/**
 * Dates stay unparsed strings; only preInvoiceId and totalAmount are Int.
 */
data class ClosedRO(
    val preInvoiceId: Int,
    val mobileNo: String,
    val chassisNo: String,
    val roNo: String,
    val locationCode: String,
    val parentCode: String,
    val customerName: String,
    val roDate: String,
    val totalAmount: Int,
    val createdDate: String,
    val updatedDate: String,
    val isCustomerSatisfied: String,
    val updatedAmtWithDate: String,
    val vehicleType: String
)
