/*
 * Wraps a nullable message with a nullable VinOrChassisNumberData payload; either may be absent.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class CheckVinOrChassisNumber(
    val message: String?,
    val data: VinOrChassisNumberData?
)
