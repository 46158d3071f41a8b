/*
 * Holds a dealer's name, parent group and location code, each nullable.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class Dealerr(
    val name: String?,
    val parentGroup: String?,
    val locationCode: String?
)
