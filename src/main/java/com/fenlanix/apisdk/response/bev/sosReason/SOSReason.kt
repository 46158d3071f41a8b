/*
 * One reason entry with a numeric id and name and value strings.
 */
package com.fenlanix.apisdk.response.bev.sosReason

data class SOSReason(
    val id: Int,
    val name: String,
    val value: String
)
