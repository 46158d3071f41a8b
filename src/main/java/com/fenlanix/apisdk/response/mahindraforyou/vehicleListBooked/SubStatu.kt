/*
 * Leaf entry of StatusDetail.subStatus, holding a completion flag, key and name.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class SubStatu(
    val isCompleted: Boolean,
    val key: String,
    val name: String
)
