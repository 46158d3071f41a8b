/*
 * Top-level shape of a silent notification JSON: a type string plus its NotificationData payload.
 */
package com.fenlanix.Live.companion.silentnotification.data

data class SilentNotification(
    val type: String,
    val data: NotificationData
)
