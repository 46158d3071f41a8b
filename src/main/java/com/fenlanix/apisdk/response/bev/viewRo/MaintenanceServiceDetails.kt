/*
 * Wraps a single MaintenanceAndRepair value in an immutable data holder.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class MaintenanceServiceDetails(
    val maintenanceAndRepair: MaintenanceAndRepair
)
