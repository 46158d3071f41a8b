/*
 * One SOS reason item, serializable like the response that lists it.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sosReason

data class SOSReason(
    val id: Int,
    val name: String,
    val value: String
) : java.io.Serializable
