/*
 * One Maxicare job entry, with its id, value and amount all kept as strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatus

data class MaxicareJobsDetail(
    val id: String,
    val value: String,
    val amount: String
)
