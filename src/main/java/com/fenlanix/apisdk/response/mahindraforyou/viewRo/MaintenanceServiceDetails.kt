/*
 * Wraps a single, non-null maintenance and repair record.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class MaintenanceServiceDetails(
    val maintenanceAndRepair: MaintenanceAndRepair
)
