/*
 * Wraps a single nullable success value of type MyBookedVehiclesData.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class GaldaLinModel(
    val success: MyBookedVehiclesData?,
)
