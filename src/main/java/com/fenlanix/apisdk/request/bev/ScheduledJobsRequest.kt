/*
 * Pairs an id with a value, both strings; not a Request.
 */
package com.fenlanix.apisdk.request.bev

data class ScheduledJobsRequest(
    val id: String,
    val value: String
)
