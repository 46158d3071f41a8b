/*
 * Pairs an id with a description, the same shape as Job but a distinct type.
 */
package com.fenlanix.apisdk.response.mahindraforyou.additionalJobs

data class Type(
    val description: String,
    val id: String
)
