/*
 * Pairs a nullable flag with a nullable model string; a null flag is distinct from false.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class VehicleEnability(
    val vehicleGPTEnabled: Boolean?,
    val vehicleModel: String?
)
