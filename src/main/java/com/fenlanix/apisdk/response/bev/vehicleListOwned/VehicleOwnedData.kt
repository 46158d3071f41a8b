package com.fenlanix.apisdk.response.bev.vehicleListOwned

/**
 * galdaLinModel is typed Any, so callers must type-check or cast it before use.
 */
data class VehicleOwnedData(
    val galdaLinModel: Any,
    val enableTrackVehicle: Boolean,
    val imageUrl: String,
    val ownedVehicleModel: List<OwnedVehicleModel>,
    val ownedPrimaryVehicleChassisNum: String
) : java.io.Serializable
