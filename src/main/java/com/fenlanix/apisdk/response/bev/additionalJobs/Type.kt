/*
 * One service type entry: a string id with its description.
 */
package com.fenlanix.apisdk.response.bev.additionalJobs

data class Type(
val description: String,
val id: String
)
