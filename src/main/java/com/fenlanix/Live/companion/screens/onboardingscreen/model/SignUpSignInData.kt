/*
 * Carries account, token and session fields for a signed-in user, all nullable, so none is
 * guaranteed present.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class SignUpSignInData(
    val userRegId: Int?,
    val name: String?,
    val mobileNo: String?,
    val authToken: String?,
    val expiryTime: Long?,
    val emailId: String?,
    val loginStatus: String?,
    val sessionId: String?
)
