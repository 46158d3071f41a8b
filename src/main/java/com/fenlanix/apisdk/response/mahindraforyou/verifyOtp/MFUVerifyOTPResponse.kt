/*
 * Holds the auth token and mobile number returned once an OTP is verified.
 */
package com.fenlanix.apisdk.response.mahindraforyou.verifyOtp

data class MFUVerifyOTPResponse(
    val authToken: String,
    val mobileNumber: String
)
