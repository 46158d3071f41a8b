/*
 * Holds one contact's name and email, both nullable.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class Contact(
    val name: String?,
    val email: String?
)
