/*
 * Holds a chassis number and registration number; both may be null, so callers must check each.
 */
package com.fenlanix.apisdk.response.mahindraforyou.addOwnedVehicle

data class MFUAddOwnedVehicleResponse(
    val chassisNumber: String?,
    val regNo: String?
)
