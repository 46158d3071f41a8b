/*
 * Holds nullable mobileNumber, type and request_id strings, where request_id keeps its snake_case
 * spelling.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class SendOTPData(
    val mobileNumber: String?,
    val type: String?,
    val request_id: String?
)
