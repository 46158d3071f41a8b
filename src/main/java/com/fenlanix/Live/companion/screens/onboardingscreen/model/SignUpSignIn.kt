/*
 * Wraps one nullable SignUpSignInData, so callers must handle the data being null.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class SignUpSignIn(
    val data: SignUpSignInData?
)
