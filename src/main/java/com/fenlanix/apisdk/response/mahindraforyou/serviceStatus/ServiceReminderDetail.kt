/*
 * Pairs a vehicle's VIN with its next service due date, both non-null strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatus

data class ServiceReminderDetail(
    val nextDueDate: String,
    val vin: String
) {}
