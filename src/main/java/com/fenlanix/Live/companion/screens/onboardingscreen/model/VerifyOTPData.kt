/*
 * Groups four nullable strings, including authToken, so any of them may be absent.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class VerifyOTPData(
    val mobileNumber: String?,
    val message: String?,
    val type: String?,
    val authToken: String?
)
