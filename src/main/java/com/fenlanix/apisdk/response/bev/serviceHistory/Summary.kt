/*
 * Holds one summary row: a service type, its net bill amount and a color code string.
 */
package com.fenlanix.apisdk.response.bev.serviceHistory

data class Summary(
    val colorCode: String,
    val netBillAmount: Double,
    val serviceType: String
)
