package com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned

/**
 * galdaLinModel is typed Any, so callers must check its runtime type; only tileShowConfig may
 * be null.
 */
data class VehicleOwnedData(
    val galdaLinModel: Any,
    val enableTrackVehicle: Boolean,
    val imageUrl: String,
    val ownedVehicleModel: List<OwnedVehicleModel>,
    val ownedPrimaryVehicleChassisNum: String,
    val tileShowConfig: TileShowConfigModel?
)
