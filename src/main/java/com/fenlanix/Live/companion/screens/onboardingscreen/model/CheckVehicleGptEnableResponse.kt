/*
 * Wraps a nullable VehicleEnability payload with a nullable message string; either may be absent.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class CheckVehicleGptEnableResponse(
    val data: VehicleEnability?,
    val message: String?
)
