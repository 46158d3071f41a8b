/*
 * Carries one nullable mobileNumber string and serves as the payload type of
 * CheckMobileNumber.data.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class Data(
    val mobileNumber: String?
)
