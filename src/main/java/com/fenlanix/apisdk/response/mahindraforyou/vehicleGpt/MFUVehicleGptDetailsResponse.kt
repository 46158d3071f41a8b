/*
 * Pairs the vehicleGPTEnabled flag with the vehicle's model name string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleGpt

data class MFUVehicleGptDetailsResponse(
    val vehicleGPTEnabled: Boolean,
    val vehicleModel: String
)
