/*
 * Holds the auth and refresh tokens, their expiry time, and the signed-in user's identity and
 * subscription flag.
 */
package com.fenlanix.apisdk.response.mahindraforyou.userSignIn

data class MFUUserSignInSignUpResponse(
    val authToken: String,
    val refreshToken: String,
    val expiryTime: Long,
    val mobileNo: String,
    val name: String,
    val userRegId: Int,
    val whatsappSubscription: Boolean
)
