/*
 * Holds a registration number, a chassis number and a mutable list of mobile numbers, all
 * nullable.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class VinOrChassisNumberData(
    val regNumber: String?,
    val chassisNumber: String?,
    val mobileNumbers: ArrayList<String>?
)
