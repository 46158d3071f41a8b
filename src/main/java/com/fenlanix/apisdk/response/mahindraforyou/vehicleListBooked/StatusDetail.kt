/*
 * One status step: completion flag, key, name and its sub-status list.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class StatusDetail(
    val isCompleted: Boolean,
    val key: String,
    val name: String,
    val subStatus: List<SubStatu>
)
