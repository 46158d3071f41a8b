/*
 * Holds three nullable strings: bookedPrimaryVehicleId, bookedPrimaryVehicleOtfHdrSkc and
 * ownedPrimaryVehicleChassisNum, each possibly absent.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class PrimaryVehicleData(
    val bookedPrimaryVehicleId: String?,
    val bookedPrimaryVehicleOtfHdrSkc: String?,
    val ownedPrimaryVehicleChassisNum: String?
)
