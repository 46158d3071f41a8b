package com.fenlanix.apisdk.response.mahindraforyou.sendOtp

/**
 * Wraps a single mobileNumber string in an immutable data class.
 */
data class MFUSendOTPResponse(
  /*1*/
  val mobileNumber: String
)
