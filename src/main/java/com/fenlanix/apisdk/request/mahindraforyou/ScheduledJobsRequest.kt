/*
 * Pairs an id with a value, both required non-null strings.
 */
package com.fenlanix.apisdk.request.mahindraforyou

data class ScheduledJobsRequest(

    val id: String,
    val value: String
)
