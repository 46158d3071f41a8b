/*
 * Carries two non-null identifier strings returned together in one response.
 */
package com.fenlanix.apisdk.response.mahindraforyou.updatePrimaryVehicle

data class MFUUpdatePrimaryVehicleResponse(
	val bookedPrimaryVehicleOtfHdrSkc: String,
	val ownedPrimaryVehicleChassisNum: String
)
