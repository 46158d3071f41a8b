/*
 * Holds one record as an immutable Kotlin data class. Most fields are strings, including the
 * amounts and dates, while finalSettlementAmount is the only Double. Repeated entries sit in three
 * lists, beside two single nested values.
 */
package com.fenlanix.apisdk.response.bev.viewRo

/**
 * Every property is non-null and has no default, so each caller must supply all of them. The
 * generated equals, hashCode, toString and copy use every property, including the three lists.
 */
data class RoOpenDetail(
    val address1: String,
    val address2: String,
    val address3: String,
    val appointmentDate: String,
    val appointmentNumber: String,
    val approvalStatus: String,
    val baseAmount: String,
    val chassisNumber: String,
    val customerId: String,
    val deliveryDateTime: String,
    val demandRepairDetails: List<DemandRepairDetail>,
    val engineNumber: String,
    val finalSettlementAmount: Double,
    val keyNo: String,
    val labourDetails: List<LabourDetail>,
    val locationCode: String,
    val locationName: String,
    val maintenanceServiceDetails: MaintenanceServiceDetails,
    val mileage: String,
    val model: String,
    val name: String,
    val odometerReplaceAt: String,
    val odometerResetAt: String,
    val parentGroup: String,
    val parentName: String,
    val partDetails: List<PartDetails>,
    val phone: String,
    val pin: String,
    val quotLabourAmtWoT1: String,
    val quotPartAmtWoT1: String,
    val regNumber: String,
    val roDate: String,
    val roNumber: String,
    val roTime: String,
    val rvsdQuotLabourAmtWoT2: String,
    val rvsdQuotPartAmtWoT2: String,
    val saMobile: String,
    val serviceAdvisor: String,
    val serviceCategory: String,
    val source: String,
    val taxAmount: String,
    val totalAmount: String,
    val vehicleUserName: String,
    val verbatims: Verbatims
)
