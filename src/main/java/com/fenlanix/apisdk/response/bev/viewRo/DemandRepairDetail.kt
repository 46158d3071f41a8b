/*
 * Wraps one non-null demand string; unlike VehicleOwnedData, it is not Serializable.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class DemandRepairDetail(
    val demand: String
)
