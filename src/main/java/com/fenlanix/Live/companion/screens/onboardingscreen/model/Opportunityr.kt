/*
 * Wraps a single nullable Dealerr under dealer; callers must handle it being null.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class Opportunityr(
    val dealer: Dealerr?
)
