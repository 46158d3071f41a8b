/*
 * Pairs an id with a description; ScheduledJob keeps a list of these.
 */
package com.fenlanix.apisdk.response.mahindraforyou.additionalJobs

data class Job(
    val description: String,
    val id: String
)
