package com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned

import json.JsonField
import java.io.Serializable

/**
 * The JSON key "data" is bound to vehicleOwnedData; message carries no annotation.
 */
data class MFUVehicleListOwnedResponse(
    @JsonField("data")
    val vehicleOwnedData: VehicleOwnedData,
    val message: String,
) : Serializable
