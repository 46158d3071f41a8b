/*
 * Payload fields of a silent notification as Gson maps them from JSON; all are nullable except
 * customerMobileNumber.
 */
package com.fenlanix.Live.companion.silentnotification.data

data class NotificationData(
    val title: String?,
    val description: String?,
    val mobileNumber: String?,
    val oneTimeAccessToken: String?,
    val isVerificationSuccessful: Boolean?,
    val message: String?,
    val emailId: String?,
    val chassisNumber: String?,
    val otfHdrSkc: String?,
    val customerMobileNumber: String
)
