/*
 * Holds one record of the service-status response as an immutable value, with every field typed
 * String except the Int id and revisionNo, so costs and dates need parsing before arithmetic or
 * comparison.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatusByMobileNumber

/**
 * Equality, hashCode, toString and copy are generated over all 22 properties, and none accepts
 * null.
 */
data class OpenRO(
    val id: Int,
    val mobileNumber: String,
    val chassisNumber: String,
    val registrationNumber: String,
    val roNumber: String,
    val model: String,
    val totalCostEstimateIncludingGST: String,
    val baseCostExcludingGST: String,
    val gstAppliedOnBaseCost: String,
    val dealerName: String,
    val approval: String,
    val tabId: String,
    val creationSource: String,
    val dmsCustomerApprovalStatus: String,
    val approvedBy: String,
    val revisionNo: Int,
    val rmNumber: String,
    val customerName: String,
    val signatureFlag: String,
    val serviceCategory: String,
    val createdDate: String,
    val updatedDate: String
)
