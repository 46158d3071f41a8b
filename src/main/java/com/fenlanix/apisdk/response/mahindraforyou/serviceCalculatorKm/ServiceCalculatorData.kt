/*
 * Bundles flagKM, the last RO bill, and the next-service due date and km as strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceCalculatorKm

data class ServiceCalculatorData(
    /*1*/
    val flagKM: Boolean,
    /*2*/
    val lastRoBillDetails: LastRoBillDetails,
    /*3*/
    val nextServiceDueDate: String,
    /*4*/
    val nextServiceKmDue: String
)
