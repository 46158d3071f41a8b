/*
 * Holds a nullable message and a nullable AddVehicleData payload, either of which may be absent.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class AddVehicle(
    val message: String?,
    val data: AddVehicleData?
)
