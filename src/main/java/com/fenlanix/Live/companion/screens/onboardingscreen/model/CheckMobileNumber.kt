/*
 * Wraps a nullable message with a nullable Data payload, which carries only mobileNumber.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class CheckMobileNumber(
    val message: String?,
    val data: Data?
)
