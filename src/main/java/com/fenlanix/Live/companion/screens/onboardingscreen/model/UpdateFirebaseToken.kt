/*
 * Holds a single nullable token string, so an instance may carry no token.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class UpdateFirebaseToken(
    val token: String?
)
