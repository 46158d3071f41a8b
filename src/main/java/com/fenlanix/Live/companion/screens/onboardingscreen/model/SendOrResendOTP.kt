/*
 * Holds a nullable message with nullable SendOTPData, so callers must null-check both.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class SendOrResendOTP(
    val message: String?,
    val data: SendOTPData?
)
