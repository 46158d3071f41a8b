/*
 * Pairs a nullable integer apiFailureStatusCode with a nullable string data field.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class ErrorObject(
    val apiFailureStatusCode: Int?,
    val data: String?
)
