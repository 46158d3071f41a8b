/*
 * Single summary entry pairing a service type with its net bill amount and a color code string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceHistory

data class Summary(
    val colorCode: String,
    val netBillAmount: Double,
    val serviceType: String
)
