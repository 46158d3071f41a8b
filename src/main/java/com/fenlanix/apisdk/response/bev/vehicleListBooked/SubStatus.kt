/*
 * Serializable leaf step of a status, with no further nesting below it.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class SubStatus(
    val isCompleted: Boolean,
    val key: String,
    val name: String
) : java.io.Serializable
