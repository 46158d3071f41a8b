/*
 * Holds a standard job as an id-value pair, compared by both fields.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatus

data class StandardJobsDetail(
    val id: String,
    val value: String
) {}
