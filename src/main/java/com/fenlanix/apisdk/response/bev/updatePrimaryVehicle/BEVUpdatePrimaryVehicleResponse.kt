package com.fenlanix.apisdk.response.bev.updatePrimaryVehicle

/**
 * Response data class for Update primary Vehicle
 *  * @param bookedPrimaryVehicleOtfHdrSkc
 *  * @param ownedPrimaryVehicleChassisNum
 */
data class BEVUpdatePrimaryVehicleResponse(
    val bookedPrimaryVehicleOtfHdrSkc: String,
    val ownedPrimaryVehicleChassisNum: String
)
