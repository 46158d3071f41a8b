/*
 * Holds nullable chassisNumber and regNo strings, either of which may be missing.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class AddVehicleData(
    val chassisNumber: String?,
    val regNo: String?
)
