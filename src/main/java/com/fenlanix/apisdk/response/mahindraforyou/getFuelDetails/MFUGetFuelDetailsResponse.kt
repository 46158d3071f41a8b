/*
 * Wraps a list of FuelDetail records, which may be empty.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails

data class MFUGetFuelDetailsResponse(
    val fuelDetails: List<FuelDetail>
)
