/*
 * One scheduled job entry pairing a string id with its description.
 */
package com.fenlanix.apisdk.response.bev.additionalJobs

data class Job(
val description: String,
val id: String
)
