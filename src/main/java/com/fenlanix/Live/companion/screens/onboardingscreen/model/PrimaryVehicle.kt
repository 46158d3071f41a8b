/*
 * Wraps a nullable message with a nullable PrimaryVehicleData payload; either may be absent.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class PrimaryVehicle(
    val message: String?,
    val data: PrimaryVehicleData?
)
