/*
 * Holds the booking customer's name, mobile phone and email, each nullable.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class GaldaLinCustomerModel(
    val name: String?,
    val mobilePhone: String?,
    val email: String?
)
