package com.fenlanix.apisdk.response.bev.serviceStatus

/**
* The data class represents the ServiceReminderDetail.
*
* @property nextDueDate the NextDueDate data.
* @property vin the VIN data.
*/
data class ServiceReminderDetail(
    val nextDueDate: String,
    val vin: String
)
