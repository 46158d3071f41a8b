/*
 * Serializable status step with its completion flag and nested sub-steps.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class StatusDetail(
    val isCompleted: Boolean,
    val key: String,
    val name: String,
    val subStatus: List<SubStatus>
) : java.io.Serializable
