/*
 * Holds one nested status entry; all three fields may be null.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class SubStatus(
    val key: String?,
    val name: String?,
    val isCompleted: Boolean?
)
