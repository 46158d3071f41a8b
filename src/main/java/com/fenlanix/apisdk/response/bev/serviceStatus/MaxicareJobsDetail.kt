/*
 * Holds one Maxicare job entry; its identifier, value and amount are all strings.
 */
package com.fenlanix.apisdk.response.bev.serviceStatus

data class MaxicareJobsDetail(
    val id: String,
    val value: String,
    val amount: String
)
