/*
 * Holds a nullable message with nullable VerifyOTPData, so callers must null-check both.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class VerifyOTP(
    val message: String?,
    val data: VerifyOTPData?
)
